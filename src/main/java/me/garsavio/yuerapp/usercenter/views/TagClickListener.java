/*
 * Callback for tag taps; it also inherits onClick, so implementers must supply both methods.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleItemTag;

public abstract interface TagClickListener
        extends View.OnClickListener {
    public abstract void onTagClick(View view, CircleItemTag tagItem);
}

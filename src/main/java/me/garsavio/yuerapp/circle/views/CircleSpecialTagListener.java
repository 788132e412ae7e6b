/*
 * Callback for a tapped tag; implementers must also supply onClick.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleItemTag;

public interface CircleSpecialTagListener extends View.OnClickListener {
    void onTagClick(View view, CircleItemTag tag);
}

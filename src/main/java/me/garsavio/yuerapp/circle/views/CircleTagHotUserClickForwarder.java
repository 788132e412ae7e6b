/*
 * Forwards a click to the listener the hot-user view holder has in mListener, read at click time;
 * with none set the click is dropped.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class CircleTagHotUserClickForwarder implements View.OnClickListener {
    final CircleTagHotUserViewHolder holder;

    CircleTagHotUserClickForwarder(CircleTagHotUserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if(this.holder.mListener != null) {
            this.holder.mListener.onClick(view);
        }
    }
}

/*
 * Per-tag click relay. Each instance is bound to one CircleItemTag and passes clicks on to the
 * holder's onTagClickListener.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleItemTag;

final class CircleSpecialTagClickForwarder implements View.OnClickListener {

    final CircleSpecialViewHolder holder;
    final CircleItemTag tag;

    CircleSpecialTagClickForwarder(CircleSpecialViewHolder holder, CircleItemTag tag) {
        this.holder = holder;
        this.tag = tag;
    }

    /**
     * The handler for the click events.
     *
     * @param view the current clicked view
     */
    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after this forwarder was built still gets
        // the click; while it is null, clicks are dropped.
        if(this.holder.onTagClickListener != null) {
            this.holder.onTagClickListener.onTagClick(view, this.tag);
        }

    }
}

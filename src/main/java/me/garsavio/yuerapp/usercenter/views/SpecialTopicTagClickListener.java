/*
 * Routes a tap on one tag of a special-topic row to the holder's onTagClickListener, together with
 * the tag bound when this listener was created.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleItemTag;

final class SpecialTopicTagClickListener
        implements View.OnClickListener {
    final CircleItemTag tag;
    final SpecialTopicCollectionViewHolder holder;

    SpecialTopicTagClickListener(SpecialTopicCollectionViewHolder holder, CircleItemTag tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        // The holder's listener is read at click time, so the tap is dropped if none is set.
        if (holder.onTagClickListener != null)
            holder.onTagClickListener.onTagClick(view, tag);
    }
}

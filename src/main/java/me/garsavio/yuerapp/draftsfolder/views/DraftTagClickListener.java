/*
 * Forwards a tap on one tag view, together with the tag bound to it at bind time, to the drafts
 * activity's onTagClick.
 */
package me.garsavio.yuerapp.draftsfolder.views;

import android.view.View;

import me.garsavio.yuerapp.global.TagItem;

final class DraftTagClickListener implements View.OnClickListener {
    final DraftItemHolder holder;

    final TagItem tag;

    DraftTagClickListener(DraftItemHolder draftItemHolder, TagItem tagItem) {
        this.holder = draftItemHolder;
        this.tag = tagItem;
    }

    @Override
    public final void onClick(View v) {
        this.holder.activity.onTagClick(v, this.tag);
    }
}

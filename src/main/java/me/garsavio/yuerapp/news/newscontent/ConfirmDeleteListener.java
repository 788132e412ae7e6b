/*
 * Handles the answer to the delete-photo confirmation that DeleteClickListener shows, and reaches
 * the activity through that listener.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    ConfirmDeleteListener(final DeleteClickListener listener) {
        this.parent = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only which == 0 deletes, and DeleteClickListener passes the OK label as the first
        // button. The title is refreshed after the removal so it is computed from the pager once
        // the item is gone.
        if (which == 0) {
            this.parent.activity.mFragment.removeCurrentItem();// 删除
            this.parent.activity.updateTitle();
        }
    }

}

/*
 * Click listener that ignores the clicked view and asks its ConversationActivity to show its
 * dialog through showDlg.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.View;

final class ConversationShowDialogClickListener implements View.OnClickListener {
    final ConversationActivity activity;

    ConversationShowDialogClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showDlg();
    }
}

/*
 * Click handler that makes the message list activity show its dialog, whichever view was clicked.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener
{
    final MessageListActivity activity;

    ShowDialogClickListener(MessageListActivity activity_)
    {
        activity = activity_;
    }

    @Override
    public void onClick(View v) {
        activity.showDlg();
    }
}

/*
 * Routes a click to NicknameModifyActivity.save with the clicked view. It stores a
 * NicknameModifyActivity$$Processor next to the activity, but onClick uses only the activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class NicknameSaveClickListener implements View.OnClickListener {
    final NicknameModifyActivity$$Processor processor;
    final NicknameModifyActivity activity;

    NicknameSaveClickListener(NicknameModifyActivity$$Processor processor, NicknameModifyActivity nicknameModifyActivity) {
        this.processor = processor;
        this.activity = nicknameModifyActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.save(v);
    }
}

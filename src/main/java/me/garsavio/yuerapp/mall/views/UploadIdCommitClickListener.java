/*
 * Forwards each click on its view to MallUploadIdActivity.clickCommit, passing the clicked view,
 * with no logic of its own in between.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class UploadIdCommitClickListener implements View.OnClickListener {
    final MallUploadIdActivity$$Processor processor;
    final MallUploadIdActivity object;

    UploadIdCommitClickListener(MallUploadIdActivity$$Processor mallUploadIdActivity$$Processor, MallUploadIdActivity mallUploadIdActivity) {
        this.processor = mallUploadIdActivity$$Processor;
        this.object = mallUploadIdActivity;
    }

    @Override
    public void onClick(View v) {
        this.object.clickCommit(v);
    }
}

/*
 * Forwards each click on its view to MallUploadIdActivity.deleteBackImg, passing the clicked view,
 * so the back-side delete control stays a single call.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class DeleteBackImgClickListener implements View.OnClickListener {
    final MallUploadIdActivity$$Processor processor;
    final MallUploadIdActivity object;

    DeleteBackImgClickListener(MallUploadIdActivity$$Processor mallUploadIdActivity$$Processor, MallUploadIdActivity mallUploadIdActivity) {
        this.processor = mallUploadIdActivity$$Processor;
        this.object = mallUploadIdActivity;
    }

    @Override
    public void onClick(View v) {
        this.object.deleteBackImg(v);
    }
}

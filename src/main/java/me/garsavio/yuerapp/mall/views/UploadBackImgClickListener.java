/*
 * Forwards each click on its view to MallUploadIdActivity.clickUploadBackImg, passing the clicked
 * view; the back-side counterpart of UploadFontImgClickListener.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class UploadBackImgClickListener implements View.OnClickListener {
    final MallUploadIdActivity$$Processor processor;
    final MallUploadIdActivity object;

    UploadBackImgClickListener(MallUploadIdActivity$$Processor mallUploadIdActivity$$Processor, MallUploadIdActivity mallUploadIdActivity) {
        this.processor = mallUploadIdActivity$$Processor;
        this.object = mallUploadIdActivity;
    }

    @Override
    public void onClick(View v) {
        this.object.clickUploadBackImg(v);
    }
}

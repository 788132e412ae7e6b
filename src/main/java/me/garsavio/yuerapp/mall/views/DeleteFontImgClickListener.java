/*
 * Forwards each click on its view to MallUploadIdActivity.deleteFontImg, passing the clicked view;
 * the front-side counterpart of DeleteBackImgClickListener.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class DeleteFontImgClickListener implements View.OnClickListener {
    final MallUploadIdActivity$$Processor processor;
    final MallUploadIdActivity object;

    DeleteFontImgClickListener(MallUploadIdActivity$$Processor mallUploadIdActivity$$Processor, MallUploadIdActivity mallUploadIdActivity) {
        this.processor = mallUploadIdActivity$$Processor;
        this.object = mallUploadIdActivity;
    }

    @Override
    public void onClick(View v) {
        this.object.deleteFontImg(v);
    }
}

/*
 * Forwards each click on its view to MallUploadIdActivity.clickUploadFontImg, passing the clicked
 * view, so starting the front-side upload stays a single call.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class UploadFontImgClickListener implements View.OnClickListener {
    final MallUploadIdActivity$$Processor processor;
    final MallUploadIdActivity object;

    UploadFontImgClickListener(MallUploadIdActivity$$Processor mallUploadIdActivity$$Processor, MallUploadIdActivity mallUploadIdActivity) {
        this.processor = mallUploadIdActivity$$Processor;
        this.object = mallUploadIdActivity;
    }

    @Override
    public void onClick(View v) {
        this.object.clickUploadFontImg(v);
    }
}

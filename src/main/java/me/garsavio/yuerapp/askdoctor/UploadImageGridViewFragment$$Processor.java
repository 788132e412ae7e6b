/*
 * Binds the upload-image fragment: it gives the grid layout, then looks up the image grid and tips
 * text views by their id names, passing each field's current value to getView.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class UploadImageGridViewFragment$$Processor<T extends UploadImageGridViewFragment> extends V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_upload_image_gridview;
    }

    @Override
    protected void bindViewsInternal(T target, View contentView) {
        target.mImageGridView = getView(contentView,"start_ask_gridview_image",target.mImageGridView);
        target.mTVTips = getView(contentView,"upload_image_tv_tips",target.mTVTips);
    }
}

/*
 * Reads the photo picker's launch extras into the activity and binds its views. Each extra is
 * copied only when its key is present, so missing keys leave fields at their prior values, and a
 * null bundle copies nothing. The preview view is looked up by the same string name used in
 * onPreview's idStr and gets a click listener only if found; the grid and both text views are then
 * bound by id.
 */
package me.garsavio.widget.image;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MultiPhotoSelectActivity$$Processor<T extends MultiPhotoSelectActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context contextToRetrieveSystemFrom) {
        return R.layout.act_multi_photo_select;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        if (extras == null) return;
        if (extras.containsKey("z13")) target.mPhotoSelectParams = (PhotoSelectParams)extras.get("z13");
        if (extras.containsKey("j4")) target.mAleadySelectedUri = (ArrayList<String>)extras.get("j4");
        if (extras.containsKey("arg_gallery_urls")) target.mImageUrls = (ArrayList<String>)extras.get("arg_gallery_urls");
    }

    @Override
    protected void bindViewsInternal(T target) {
        View view;
        if ((view = getView(target, "multi_photo_select_tv_preview", null)) != null)
            view.setOnClickListener(new PreviewClickListener(this, target));
        target.mGVPhotoSelect = getView(target, R.id.multi_photo_select_gv, target.mGVPhotoSelect);
        target.mTVPreview = getView(target, R.id.multi_photo_select_tv_preview, target.mTVPreview);
        target.mTVSubmit = getView(target, R.id.multi_photo_select_tv_submit, target.mTVSubmit);
    }
}

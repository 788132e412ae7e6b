/*
 * Looks up the photo viewer's layout by name at run time instead of through R. It binds the image
 * view by its string id, keeping the current field value as the fallback.
 */
package me.garsavio.base.activity;

import android.content.Context;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class ViewPhotoActivity$$Processor<T extends ViewPhotoActivity>
        extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return target.getResources().getIdentifier("view_photo_view", "layout", context.getPackageName());
    }

    @Override
    protected void bindViewsInternal(T target) {
        target.imageView = this.getView(target, "image_view", target.imageView);
    }
}

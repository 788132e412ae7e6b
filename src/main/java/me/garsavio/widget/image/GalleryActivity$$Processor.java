/*
 * Prepares a GalleryActivity or subclass. It names activity_gallery as the layout, binds the
 * pager, dot indicator and description views by id, and copies image lists, start page and
 * deletable flag out of the launch extras.
 */
package me.garsavio.widget.image;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class GalleryActivity$$Processor<T extends GalleryActivity> extends ActivityProcessor<T>
{
  @Override
  protected void bindViewsInternal(T activity)
  {
    activity.mViewPager = (getView(activity, R.id.gallery_view_pager, activity.mViewPager));
    activity.mBannerDotView = (getView(activity, R.id.guide_dot_view, activity.mBannerDotView));
    activity.mImageDescription = (getView(activity, R.id.image_description, activity.mImageDescription));
  }

  @Override
  protected int layoutResource(T activity, Context context)
  {
    return R.layout.activity_gallery;
  }

  @Override
  protected void parseExtrasInternal(T activity, Bundle bundle)
  {
    // A null bundle leaves every field at its declared default, including mDeletable as true.
    if (bundle != null)
    {
      // Each list extra is assigned only when its key is present, through an unchecked cast to
      // List.
      if (bundle.containsKey("arg_image_uri"))
        activity.mImageUris = ((List)bundle.get("arg_image_uri"));
      if (bundle.containsKey("arg_image_thumbs"))
        activity.mThumbImageUris = ((List)bundle.get("arg_image_thumbs"));
      if (bundle.containsKey("arg_image_desc"))
        activity.mImageDesc = ((List)bundle.get("arg_image_desc"));
      // An absent key falls back to the field's current value, so the page starts at 0 and
      // deletion stays enabled unless the extras say otherwise.
      activity.mCurrentPageIndex = bundle.getInt("f0", activity.mCurrentPageIndex);
      activity.mDeletable = bundle.getBoolean("arg_deletable", activity.mDeletable);
    }
  }
}

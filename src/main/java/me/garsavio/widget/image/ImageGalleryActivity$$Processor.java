/*
 * Binds the folder ListView of an ImageGalleryActivity, names its activity_image_gallery_folder
 * layout, and reads the folder URL list and the photo-selection parameters from the launch extras.
 */
package me.garsavio.widget.image;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ImageGalleryActivity$$Processor<T extends ImageGalleryActivity> extends ActivityProcessor<T>
{
  @Override
  protected void bindViewsInternal(T activity)
  {
    activity.mListView = (getView(activity, R.id.image_gallery_gridview, activity.mListView));
  }

  @Override
  protected int layoutResource(T activity, Context context)
  {
    return R.layout.activity_image_gallery_folder;
  }

  @Override
  protected void parseExtrasInternal(T activity, Bundle bundle)
  {
    // Each field changes only when the bundle exists and holds its key, j4 or z13. Otherwise the
    // field keeps its current value.
    if (bundle != null)
    {
      if (bundle.containsKey("j4"))
        activity.mImageFolderUrls = ((ArrayList)bundle.get("j4"));
      if (bundle.containsKey("z13"))
        activity.mPhotoSelectParams = ((PhotoSelectParams)bundle.get("z13"));
    }
  }
}

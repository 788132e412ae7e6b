/*
 * Fills a MultiPhotoSelectAdapter$ViewHolder by looking up its image view and check box in the
 * given view through getView. It uses the same string ids as the holder's ViewBinding annotations.
 */
package me.garsavio.widget.image;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class MultiPhotoSelectAdapter$ViewHolder$$Processor<T extends MultiPhotoSelectAdapter$ViewHolder>
  extends GeneralProcessor<T>
{
  @Override
  protected void bindViewsInternal(T holder, View view)
  {
    holder.mImageView = (getView(view, "cell_multi_photo_select_iv", holder.mImageView));
    holder.mCheckBox = (getView(view, "cell_multi_photo_select_cb", holder.mCheckBox));
  }
}

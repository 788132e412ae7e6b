/*
 * Binds the tag image and title views of a grid cell into the matching fields of the tag holder,
 * by resource id within the cell view.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

public class HospitalTagsFragment$HospitalTagHolder$$Processor<T extends me.garsavio.yuerapp.hospital.views.HospitalTagsFragment$HospitalTagHolder> extends me.garsavio.g7anno.processor.GeneralProcessor<T> {
  protected void bindViewsInternal(T t, View view) {
      t.mWebImageView = getView(view, me.garsavio.GarsavioYuer.R.id.hospital_tag_image, t.mWebImageView);
      t.mTagTitle = getView(view, me.garsavio.GarsavioYuer.R.id.hospital_tag_title, t.mTagTitle);
  }
}

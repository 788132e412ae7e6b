/*
 * Copies each view of the review-stat row into the matching public field of
 * HospitalReviewStatViewHolder. Each view is looked up by its resource id inside the row view
 * passed in. Each getView call also receives the field's current value along with the id.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

public class HospitalReviewStatViewHolder$$Processor<T extends me.garsavio.yuerapp.hospital.views.HospitalReviewStatViewHolder> extends me.garsavio.g7anno.processor.GeneralProcessor<T> {
  protected void bindViewsInternal(T t, View view) {
      // Fields are assigned in a fixed order; setData in the holder reads all seven, so every id
      // listed here must exist in the row layout.
      t.hospitalImage = getView(view, me.garsavio.GarsavioYuer.R.id.hospital_image, t.hospitalImage);
      t.hospitalName = getView(view, me.garsavio.GarsavioYuer.R.id.hospital_name, t.hospitalName);
      t.hospitalAddress = getView(view, me.garsavio.GarsavioYuer.R.id.hospital_address, t.hospitalAddress);
      t.hospitalPhone = getView(view, me.garsavio.GarsavioYuer.R.id.hospital_phone, t.hospitalPhone);
      t.hospitalLevel = getView(view, me.garsavio.GarsavioYuer.R.id.hospital_level, t.hospitalLevel);
      t.flowLayout = getView(view, me.garsavio.GarsavioYuer.R.id.hospital_tags, t.flowLayout);
      t.mRoot = getView(view, me.garsavio.GarsavioYuer.R.id.hospital_review_root, t.mRoot);
  }
}

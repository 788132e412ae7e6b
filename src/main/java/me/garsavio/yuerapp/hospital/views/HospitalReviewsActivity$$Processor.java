/*
 * Sets up HospitalReviewsActivity. It supplies the activity layout, binds the tab strip and pager
 * fields, and copies the hospital id and review-tag list from the launching intent's extras. The
 * keys used here must match the ones callers put into the intent.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.os.Bundle;

public class HospitalReviewsActivity$$Processor<T extends me.garsavio.yuerapp.hospital.views.HospitalReviewsActivity> extends me.garsavio.g7anno.processor.ActivityProcessor<T> {
  protected int layoutResource(T t, Context  context) {
      return me.garsavio.GarsavioYuer.R.layout.activity_hospital_reviews;
  }
  protected void bindViewsInternal(T t) {
      t.mTabLayout = getView(t, me.garsavio.GarsavioYuer.R.id.hospital_review_tab, t.mTabLayout);
      t.mViewPager = getView(t, me.garsavio.GarsavioYuer.R.id.hospital_review_pager, t.mViewPager);
  }
  protected void parseExtrasInternal(T instance, Bundle bundle) {
      if (bundle != null) {
          // If the key is absent, the field keeps whatever value it already had.
          instance.mHospitalId = bundle.getString("hospital_const.extra_hospital_id", instance.mHospitalId);
          // The list is only read when the key is present, so a missing extra leaves mReviewTags
          // unchanged instead of setting it to null.
          if (bundle.containsKey("hospital_const.extra_review_tags")) {
              instance.mReviewTags = (java.util.ArrayList)  bundle.get("hospital_const.extra_review_tags");
          }
      }
  }
}

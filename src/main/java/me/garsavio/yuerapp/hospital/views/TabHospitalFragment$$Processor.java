/*
 * Binds TabHospitalFragment: the city TextView, plus three child fragments looked up by id. It
 * also attaches a click listener to the city view, which stands in for the @ClickResponder method
 * on the fragment.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.view.View;

public class TabHospitalFragment$$Processor<T extends me.garsavio.yuerapp.hospital.views.TabHospitalFragment> extends me.garsavio.g7anno.processor.V4FragmentProcessor<T> {
  protected int layoutResource(T t, Context  context) {
      return me.garsavio.GarsavioYuer.R.layout.fragment_tab_hospital;
  }
  protected void bindViewsInternal(T t, View view) {
      View cityView;
      // The view is looked up first with a null fallback purely to attach the listener. The null
      // check keeps a missing view from failing here.
      cityView = getView(view, me.garsavio.GarsavioYuer.R.id.actionbar_city, null);
      if (cityView != null) {
          // The listener holds both this processor and the fragment, so a tap can be routed to the
          // fragment's click handler.
          cityView.setOnClickListener(new CitySelectClickListener(this, t));
      }
      t.mCity = getView(view, me.garsavio.GarsavioYuer.R.id.actionbar_city, t.mCity);
      t.mTagsFragment = getV4Fragment(t, me.garsavio.GarsavioYuer.R.id.hospital_tags_fragment, t.mTagsFragment);
      t.mAdsFragment = getV4Fragment(t, me.garsavio.GarsavioYuer.R.id.hospital_ads_fragment, t.mAdsFragment);
      t.mReviewsFragment = getV4Fragment(t, me.garsavio.GarsavioYuer.R.id.hospital_reviews, t.mReviewsFragment);
  }
}

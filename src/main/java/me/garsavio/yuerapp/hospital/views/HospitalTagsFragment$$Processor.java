/*
 * Gives HospitalTagsFragment its grid-pager layout and binds the dot indicator and ViewPager from
 * the inflated view into the fragment's public fields.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.view.View;

public class HospitalTagsFragment$$Processor<T extends me.garsavio.yuerapp.hospital.views.HospitalTagsFragment> extends me.garsavio.g7anno.processor.V4FragmentProcessor<T> {
  protected int layoutResource(T t, Context  context) {
      return me.garsavio.GarsavioYuer.R.layout.fragment_hospital_tag_grids;
  }
  protected void bindViewsInternal(T t, View view) {
      t.mGuideDotView = getView(view, me.garsavio.GarsavioYuer.R.id.guide_dot_view, t.mGuideDotView);
      t.mViewPager = getView(view, me.garsavio.GarsavioYuer.R.id.view_pager, t.mViewPager);
  }
}

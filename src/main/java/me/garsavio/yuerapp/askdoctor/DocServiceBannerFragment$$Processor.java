/*
 * Binds DocServiceBannerFragment's four annotated views by resource name and supplies its layout.
 * layoutResource finds the layout id by name in the app's package.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class DocServiceBannerFragment$$Processor<T extends DocServiceBannerFragment> extends V4FragmentProcessor<T> {

  @Override protected void bindViewsInternal(T target, View source) {
    View view;

    view = getView(source, "doc_service_layout_banner", target.mBannerLayout);
    target.mBannerLayout = (android.view.ViewGroup)view;

    view = getView(source, "doc_service_view_guide_dot", target.mBannerDotView);
    target.mBannerDotView = (me.garsavio.widget.widget.GuideDotView)view;

    view = getView(source, "doc_service_iv_default_banner", target.mDefaultBannerView);
    target.mDefaultBannerView = (android.widget.ImageView)view;

    view = getView(source, "doc_service_viewpager_banner", target.mBannerPager);
    target.mBannerPager = (android.support.v4.view.ViewPager)view;
  }

  /**
   * getIdentifier returns 0 when no layout with that name exists in the package.
   */
  @Override protected int layoutResource(T target, Context context) {
    return target.getResources().getIdentifier("fragment_doc_service_banner", "layout", context.getPackageName());
  }
}

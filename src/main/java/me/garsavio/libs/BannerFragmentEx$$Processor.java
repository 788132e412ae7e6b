/*
 * Copies the banner layout's root, pager and dot indicator from the inflated view into the
 * fragment's fields, and names fragment_banner_ex as the layout the fragment is built from.
 */
package me.garsavio.libs;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class BannerFragmentEx$$Processor<T extends  BannerFragmentEx> extends V4FragmentProcessor<T> {
    protected void bindViewsInternal(T object, View view) {
        object.mRootView = this.getView(view, R.id.banner_layout, object.mRootView);
        object.mBannerPager = this.getView(view, R.id.banner_viewpager, object.mBannerPager);
        object.mBannerDotView = this.getView(view, R.id.banner_dot, object.mBannerDotView);
    }

    protected int layoutResource(T object, Context ctx) {
        return R.layout.fragment_banner_ex;
    }


}

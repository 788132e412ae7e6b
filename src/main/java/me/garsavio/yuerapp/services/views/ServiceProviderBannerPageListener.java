/*
 * Keeps the provider banner pager and its dot indicator in step with the adapter's cycled index
 * mapping.
 */
package me.garsavio.yuerapp.services.views;

import android.support.v4.view.ViewPager;

// Referenced classes of package me.garsavio.yuerapp.services.views:
//            ServiceProviderUserCenterFragment

final class ServiceProviderBannerPageListener
    implements ViewPager.OnPageChangeListener {

    final ServiceProviderUserCenterFragment fragment;


    ServiceProviderBannerPageListener(ServiceProviderUserCenterFragment serviceProviderUserCenterFragment) {
        fragment = serviceProviderUserCenterFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if(state == ViewPager.SCROLL_STATE_IDLE) {
            int current = fragment.mBannerPager.getCurrentItem();
            // Once scrolling settles, the pager jumps without animation to whatever getCycledIndex
            // returns for the current page.
            fragment.mBannerPager.setCurrentItem(fragment.mAdapter.getCycledIndex(current), false);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The dots get the adapter's real index, not the raw pager position.
        fragment.mBannerDotView.setPosition(fragment.mAdapter.getRealIndex(position));
    }
}

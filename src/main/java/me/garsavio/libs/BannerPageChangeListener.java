/*
 * Keeps a cycling banner ViewPager and its dot indicator in step. When scrolling settles it jumps
 * to the adapter's cycled index, and each selected page updates the dots with its real index.
 */
package me.garsavio.libs;

final class BannerPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener
{

    BannerPageChangeListener(BannerFragmentEx bannerfragmentex)
    {
        bannerFragment = bannerfragmentex;
    }

    public final void onPageScrollStateChanged(int state)
    {
        // State 0 is ViewPager's idle state; the jump has no animation, so the user sees no extra
        // scroll.
        if(state == 0)
        {
            int i = bannerFragment.mBannerPager.getCurrentItem();
            int j = bannerFragment.mBannerAdapter.getCycledIndex(i);
            bannerFragment.mBannerPager.setCurrentItem(j, false);
        }
    }

    public final void onPageScrolled(int i, float f, int j)
    {
    }

    public final void onPageSelected(int i)
    {
        // Page indexes may be larger than the number of banners, so they are mapped to real
        // indexes before the dots are set.
        int j = bannerFragment.mBannerAdapter.getRealIndex(i);
        bannerFragment.mBannerDotView.setPosition(j);
    }
    
    final BannerFragmentEx bannerFragment;
}

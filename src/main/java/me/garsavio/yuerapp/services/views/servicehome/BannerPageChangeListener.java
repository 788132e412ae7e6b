/*
 * Ties a banner pager to its dot indicator through the adapter's index mapping. Each selected page
 * moves the dot view to the adapter's getRealIndex of that page, and once scrolling settles the
 * pager is moved without animation to the adapter's getCycledIndex of its current item. The holder
 * reference is stored but not read here.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.support.v4.view.ViewPager;

import me.garsavio.widget.widget.CYAutoScrollViewPager;
import me.garsavio.widget.widget.GuideDotView;

final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final ServiceHomeListViewHolder holder;
    final GuideDotView dotView;
    final ServiceHomeListViewHolder$BannerAdapter adapter;
    final CYAutoScrollViewPager pager;

    BannerPageChangeListener(ServiceHomeListViewHolder holder, GuideDotView dotView, ServiceHomeListViewHolder$BannerAdapter adapter, CYAutoScrollViewPager pager) {
        this.holder = holder;
        this.dotView = dotView;
        this.adapter = adapter;
        this.pager = pager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Acting only on SCROLL_STATE_IDLE keeps the jump from cutting into a drag or a settle
        // animation.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int cur = this.pager.getCurrentItem();
            // Passing false turns off smooth scrolling, so the move to the mapped index happens
            // instantly.
            this.pager.setCurrentItem(this.adapter.getCycledIndex(cur), false);
        }
    }

    /**
     * Intermediate scroll progress is not needed for either the dots or the index jump.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Runs before the scroll goes idle, so the dot reflects the mapped index even before the
        // pager is moved.
        this.dotView.setPosition(this.adapter.getRealIndex(position));
    }
}

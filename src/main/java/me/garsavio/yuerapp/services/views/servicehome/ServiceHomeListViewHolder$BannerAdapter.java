/*
 * Pager adapter for a section banner that cycles by padding the list with a copy of the last item
 * in front and of the first item at the end. getCycledIndex maps the two padding pages onto the
 * real pages at the opposite end, getRealIndex turns a pager position into an index in the
 * caller's list, and getRealFirst gives the starting position. Each page is an ImageViewEx whose
 * clicks go to a BannerInfoClickListener with its position.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.libs.ImageViewEx;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.yuerapp.global.config.BannerItem;

public class ServiceHomeListViewHolder$BannerAdapter extends PagerAdapter {

    final ServiceHomeListViewHolder viewHolder;

    /**
     * Only set at this declaration, so cycling is on and the non-cycling branches apply only if
     * this default changes.
     */
    private boolean mCycleScroll = true;

    List<BannerItem> mBannerInfos = new ArrayList<BannerItem>();

    public ServiceHomeListViewHolder$BannerAdapter(ServiceHomeListViewHolder holder, List<BannerItem> bannerInfos) {
        this.viewHolder = holder;
        // 循环滚动时首尾各补一张
        if (bannerInfos.size() <= 1 || !mCycleScroll) {
            mBannerInfos.addAll(bannerInfos);
        } else {
            mBannerInfos.add(bannerInfos.get(bannerInfos.size()-1));
            mBannerInfos.addAll(bannerInfos);
            mBannerInfos.add(bannerInfos.get(0));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return mBannerInfos.size();
    }

    /**
     * With a count of 5, position 0 maps to 3 (the real C) and position 4 maps to 1 (the real A);
     * positions 1 to 3 come back unchanged.
     */
    public int getCycledIndex(int index) {
        if (mCycleScroll) {
            if (index == 0) {
                return getCount() - 2;
            } else if (index == getCount() - 1) {
                return 1;
            }
        }
        return index;
    }

    public int getRealFirst() {
        return mCycleScroll ? 1 : 0;
    }

    public int getRealIndex(int index) {
        int cycled = getCycledIndex(index);
        // Subtracting one removes the leading pad: position 0 gives 3 - 1 = 2 (C), position 4
        // gives 1 - 1 = 0 (A), position 2 gives 1 (B).
        return mCycleScroll ? cycled - 1 : cycled;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        Context context = GarsavioApp.getAppContext();
        ImageViewEx imageView = new ImageViewEx(context);
        imageView.setImageURL(mBannerInfos.get(position).imageUrl, context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The listener receives the padded pager position, not the index in the caller's list.
        imageView.setOnClickListener(new BannerInfoClickListener(this, position));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}

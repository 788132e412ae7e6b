/*
 * Supplies image pages for the looping banner pager from two parallel lists, banners and bitmaps,
 * each padded with one extra copy at both ends. Pages are built on demand as ImageViews whose
 * click listener looks up the banner at the same index, so both lists must keep the same length
 * and order. The page listener uses getRealCount to map the padding pages back to real ones.
 */
package me.garsavio.yuerapp.askdoctor;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

final class BannerPagerAdapter extends PagerAdapter {
    ArrayList banners;
    private ArrayList bitmaps;
    final DocServiceBannerFragment fragment;

    /**
     * Padded size minus the two copies: bitmaps A, B, C become C, A, B, C, A, so 5 minus 2 gives
     * 3.
     */
    public final int getRealCount() {
        return this.bitmaps.size() - 2;
    }

    // Both lists are padded with a copy of the last item in front and of the first item at the end, for looping.
    private BannerPagerAdapter(DocServiceBannerFragment docServiceBannerFragment, ArrayList list, ArrayList arrayList) {
        this.fragment = docServiceBannerFragment;
        this.bitmaps = new ArrayList();
        // A null or empty bitmap list leaves the adapter with zero pages.
        if (arrayList != null && arrayList.size() > 0) {
            this.bitmaps.add(arrayList.get(arrayList.size() - BannerPagerAdapter.getEdgeOffset()));
            this.bitmaps.addAll(arrayList);
            this.bitmaps.add(arrayList.get(0));
        }
        if (list != null && list.size() > 0) {
            this.banners = new ArrayList();
            this.banners.add(list.get(list.size() - BannerPagerAdapter.getEdgeOffset()));
            this.banners.addAll(list);
            this.banners.add(list.get(0));
        }
    }

    BannerPagerAdapter(DocServiceBannerFragment fragment, ArrayList banners, ArrayList bitmaps, byte b) {
        this(fragment, banners, bitmaps);
    }

    /**
     * An offset of 1 makes size() minus it the index of the last item.
     */
    private static int getEdgeOffset() {
        return 1;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.bitmaps.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setImageBitmap((Bitmap) this.bitmaps.get(position));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(new BannerItemClickListener(this, position));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public final boolean isViewFromObject(View v, Object o) {
        return v == o;
    }
}

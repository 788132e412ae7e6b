/*
 * Pages through hospital banner sections. Each page's view is built on demand by a fresh
 * HospitalAdsViewHolder, which inflates the view and then fills it from that section. The page
 * view itself is the key object the pager keeps, so an identity check matches views to pages, and
 * removing the view releases the page.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.garsavio.yuerapp.hospital.model.BannerSection;

final class HospitalAdsPagerAdapter extends PagerAdapter {
    private Context context;
    final HospitalAdsFragment fragment;
    List<BannerSection> pages;

    private HospitalAdsPagerAdapter(HospitalAdsFragment fragment, List list, Context context) {
        this.fragment = fragment;
        this.pages = list;
        this.context = context;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // The section name doubles as the pager title for that page.
        return this.pages.get(position).sectionName;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        HospitalAdsViewHolder viewHolder = new HospitalAdsViewHolder();
        View convertView = viewHolder.inflateView(this.context, this.pages.get(position), container);
        // Data is bound after inflation, from the same section, before the view is added to the
        // container.
        viewHolder.setData(this.context, this.pages.get(position));
        container.addView(convertView);
        return convertView;
    }
}

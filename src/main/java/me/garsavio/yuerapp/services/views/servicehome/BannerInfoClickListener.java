/*
 * On a tap, looks up the banner info at the stored position in the adapter's mBannerInfos and
 * sends its action URL to the adapter's view holder's child click listener, if set.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.view.View;

final class BannerInfoClickListener implements View.OnClickListener {
    final ServiceHomeListViewHolder$BannerAdapter adapter;
    final int position;

    BannerInfoClickListener(ServiceHomeListViewHolder$BannerAdapter adapter, int position) {
        this.adapter = adapter;
        // Fixed at construction; the list itself is read only when tapped.
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (this.adapter.viewHolder.mChildClickListener != null) {
            this.adapter.viewHolder.mChildClickListener.onChildClick(this.adapter.mBannerInfos.get(this.position).actionUrl);
        }
    }
}

/*
 * On a tap, sends the action URL of the section's second image (index 1) to the holder's child
 * click listener, if one is set.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.view.View;

import me.garsavio.yuerapp.services.model.HomeSection;

final class BannerImage1ClickListener implements View.OnClickListener {
    final ServiceHomeListViewHolder holder;
    final HomeSection item;

    BannerImage1ClickListener(ServiceHomeListViewHolder holder, HomeSection item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (this.holder.mChildClickListener != null) {
            // Expects item.images to hold at least two entries when tapped.
            this.holder.mChildClickListener.onChildClick(this.item.images.get(1).actionUrl);
        }
    }
}

/*
 * Binds one recommendation item to a click, so the holder's child listener receives that item
 * rather than the clicked view.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import me.garsavio.yuerapp.home.model.HomeRecommendation;

final class HomeItemClickListener implements View.OnClickListener {
    final TabHomeNewViewHolder holder;
    final HomeRecommendation item;

    HomeItemClickListener(TabHomeNewViewHolder holder, HomeRecommendation item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The holder's listener is read at click time, so one set after binding is still used; if
        // none is set the click is ignored.
        if (this.holder.onChildClickListener != null) {
            this.holder.onChildClickListener.onChildClick(this.item);
        }

    }
}

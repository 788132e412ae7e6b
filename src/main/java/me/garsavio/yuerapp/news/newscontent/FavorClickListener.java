/*
 * Click handler for the favor button that checks network state first. With no connection it only
 * shows the network-error toast; otherwise it passes the clicked view to favorNews.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.NetworkUtils;

final class FavorClickListener implements View.OnClickListener {
    final CommonCommentActivity activity;

    FavorClickListener(final CommonCommentActivity commonCommentActivity) {
        this.activity = commonCommentActivity;
    }

    @Override
    public final void onClick(View v) {
        if (!NetworkUtils.getNetworkState(this.activity.getApplicationContext())) {
            this.activity.showToast(R.string.network_error);
        } else {
            this.activity.favorNews(v);
        }
    }

}

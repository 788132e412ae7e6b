/*
 * Click handler that calls the comment activity's share with no arguments, ignoring which view was
 * tapped.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    final CommonCommentActivity activity;

    ShareClickListener(final CommonCommentActivity commonCommentActivity) {
        this.activity = commonCommentActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.share();
    }

}

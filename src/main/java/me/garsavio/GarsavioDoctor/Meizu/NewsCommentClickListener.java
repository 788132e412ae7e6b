package me.garsavio.GarsavioDoctor.Meizu;

import android.view.View;

/**
 * On the smart bar, the comment button starts a comment on the news.
 */
final class NewsCommentClickListener implements View.OnClickListener {
    final MediaCenterNewsDetailActivity activity;

    NewsCommentClickListener(MediaCenterNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startComment(null);
    }
}

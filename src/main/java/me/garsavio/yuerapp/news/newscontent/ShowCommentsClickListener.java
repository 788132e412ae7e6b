/*
 * Forwards a tap to NewsDetailActivity.showComments with the tapped view; it also keeps the
 * NewsDetailActivity processor it was created with.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

final class ShowCommentsClickListener implements View.OnClickListener {
    final NewsDetailActivity$$Processor processor;
    final NewsDetailActivity activity;

    ShowCommentsClickListener(final NewsDetailActivity$$Processor processor, final NewsDetailActivity act) {
        this.processor = processor;
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showComments(v);
    }

}

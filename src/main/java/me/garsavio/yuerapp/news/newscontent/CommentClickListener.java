/*
 * Click handler that calls startComment on the comment activity with a null argument, so the click
 * itself supplies no context.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

final class CommentClickListener implements View.OnClickListener {
    final CommonCommentActivity activity;

    CommentClickListener(final CommonCommentActivity commonCommentActivity) {
        this.activity = commonCommentActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startComment(null);
    }

}

/*
 * Click handler for the publish button that calls the edit activity's onCommit, passing no view or
 * other data along.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

/**
 * 点击发布
 */
final class CommitClickListener implements View.OnClickListener {
    final BasePostEditActivity activity;

    CommitClickListener(BasePostEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onCommit();
    }

}

package me.garsavio.yuerapp.circle.views;

import android.view.View;

/**
 * Share button handler for the topic detail screen. It ends by opening the activity's share UI.
 */
final class CircleSubjectShareClickListener implements View.OnClickListener {

    final CircleSubjectDetailActivity activity;

    CircleSubjectShareClickListener(CircleSubjectDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The handler for the click events.
     *
     * @param view the current clicked view
     */
    @Override
    public final void onClick(View view) {
        com.g.a.g.a(this.activity, "app_CommunityTopicShare_Click");
        this.activity.showShare();
    }
}

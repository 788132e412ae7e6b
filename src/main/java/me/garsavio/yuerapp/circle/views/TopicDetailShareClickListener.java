/*
 * Share button handler on the topic detail screen: a call with the activity and an event name runs
 * first, then the activity's showShare.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class TopicDetailShareClickListener implements View.OnClickListener {
    final CircleTopicDetailActivity activity;

    TopicDetailShareClickListener(CircleTopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        com.g.a.g.a(this.activity, "app_CommunityTopicShare_Click");
        this.activity.showShare();
    }
}

/*
 * On every click, logs a share-click stats event first and then opens the activity's share UI
 * through showShare.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class ShareClickListener implements View.OnClickListener
{

    ShareClickListener(FAQsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        com.stats.agent.StatsAgent.onEvent(activity, "app_CommunityTopicShare_Click");
        activity.showShare();
    }

    final FAQsDetailActivity activity;
}

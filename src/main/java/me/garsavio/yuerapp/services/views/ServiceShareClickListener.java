/*
 * Click handler on the service detail screen that first calls com.g.a.g.a with the activity and a
 * fixed event key, and then calls showShare.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class ServiceShareClickListener implements View.OnClickListener {
    final ServiceDetailActivity activity;

    ServiceShareClickListener(ServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        com.g.a.g.a(this.activity, "app_CommunityTopicShare_Click");
        this.activity.showShare();
    }
}

/*
 * Opens the detail page of the service linked to the current topic, passing the fragment's
 * mTopic.service id as the service_id extra. The topic must carry a service for the id to be read.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.views.ServiceDetailActivity;

final class ServiceLinkClickListener implements View.OnClickListener {
    final CircleTopicDetailFragment fragment;

    ServiceLinkClickListener(CircleTopicDetailFragment circleTopicDetailFragment) {
        this.fragment = circleTopicDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        new IntentEx(this.fragment.getActivity(), ServiceDetailActivity.class).putKeyValueExtras("service_id", this.fragment.mTopic.service.id).startActivity(this.fragment.getActivity());
    }
}

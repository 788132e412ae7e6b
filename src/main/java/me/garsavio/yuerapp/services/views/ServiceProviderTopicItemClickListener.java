/*
 * Opens CircleTopicDetailActivity for the tapped row of the provider's topic list, passing the
 * CircleTopic and its type as extras.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.views.CircleTopicDetailActivity;

final class ServiceProviderTopicItemClickListener implements AdapterView.OnItemClickListener {
    final ServiceProviderTopicsFragment fragment;

    ServiceProviderTopicItemClickListener(ServiceProviderTopicsFragment serviceProviderTopicsFragment) {
        this.fragment = serviceProviderTopicsFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CircleTopic circleTopic = (CircleTopic) parent.getItemAtPosition(position);
        // A position whose item is null opens nothing.
        if (circleTopic != null) {
            // The start call receives the fragment itself, not its host activity.
            new IntentEx(fragment.getActivity(), CircleTopicDetailActivity.class).putKeyValueExtras("topic_detail", circleTopic).putKeyValueExtras("topic_type", circleTopic.type).startActivity(fragment);
        }
    }
}

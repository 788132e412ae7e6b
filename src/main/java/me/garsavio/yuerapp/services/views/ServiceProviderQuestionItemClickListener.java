/*
 * Opens FAQsDetailActivity for the tapped row of the provider's question list, passing the whole
 * CircleTopic and its type as extras.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.circle.model.CircleTopic;

final class ServiceProviderQuestionItemClickListener implements AdapterView.OnItemClickListener {
    final ServiceProviderQuestionFragment fragment;

    ServiceProviderQuestionItemClickListener(ServiceProviderQuestionFragment serviceProviderQuestionFragment) {
        this.fragment = serviceProviderQuestionFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must return a CircleTopic at every tapped position, because the item is cast
        // and then read without a check.
        CircleTopic circleTopic = (CircleTopic) parent.getItemAtPosition(position);
        new IntentEx(fragment.getActivity(), FAQsDetailActivity.class).putKeyValueExtras("topic_detail", circleTopic).putKeyValueExtras("topic_type", circleTopic.type).startActivity(fragment.getActivity());
    }
}

/*
 * Opens ServiceDetailActivity for the service attached to the fragment's current topic, passing
 * its id under service_id. mTopic and its service must be set before a click.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

final class ServiceDetailClickListener2 implements View.OnClickListener
{

    ServiceDetailClickListener2(FAQsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new IntentEx(fragment.getActivity(), me.garsavio.yuerapp.services.views.ServiceDetailActivity.class).putKeyValueExtras("service_id", fragment.mTopic.service.id).startActivity(fragment.getActivity());
	}

    final FAQsDetailFragment fragment;
}

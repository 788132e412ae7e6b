/*
 * Opens SummaryActivity for a provider when the summary view is tapped. The provider is fixed when
 * the listener is built, so each listener always opens the profile it was created with.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.model.ProficientUserProfile;

final class ServiceProviderSummaryClickListener implements View.OnClickListener {
    final ServiceProviderUserCenterFragment fragment;
    final ProficientUserProfile provider;

    ServiceProviderSummaryClickListener(ServiceProviderUserCenterFragment serviceProviderUserCenterFragment, ProficientUserProfile proficientUserProfile) {
        this.fragment = serviceProviderUserCenterFragment;
        this.provider = proficientUserProfile;
    }

    @Override
    public final void onClick(View view) {
        new IntentEx(fragment.getActivity(), SummaryActivity.class).putKeyValueExtras("service_provider", provider).startActivity(fragment.getActivity());
    }
}

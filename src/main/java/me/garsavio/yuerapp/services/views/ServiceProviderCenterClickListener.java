/*
 * On click, opens ServiceProviderUserCenterActivity with the provider id and nickname from the
 * fragment's mDetail; mDetail and its provider must be set before any click.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

final class ServiceProviderCenterClickListener implements View.OnClickListener {
    final ServiceInfoFragment fragment;

    ServiceProviderCenterClickListener(ServiceInfoFragment serviceInfoFragment) {
        this.fragment = serviceInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        new IntentEx(fragment.getActivity(), ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", fragment.mDetail.provider.id).putKeyValueExtras("service_provider_name", fragment.mDetail.provider.nickname).startActivity(fragment.getActivity());
    }
}

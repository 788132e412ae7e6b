/*
 * Opens ServiceDetailActivity for a tapped entry in ServiceCollectionFragment's list, passing the
 * service's id under the key service_id.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.model.ServiceItem;
import me.garsavio.yuerapp.services.views.ServiceDetailActivity;

final class ServiceItemClickListener implements AdapterView.OnItemClickListener {
    final ServiceCollectionFragment fragment;

    ServiceItemClickListener(ServiceCollectionFragment serviceCollectionFragment) {
        this.fragment = serviceCollectionFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item is read through the adapter view by position, so any adapter offsets are
        // resolved by getItemAtPosition. The intent is built with the fragment's app context but
        // started from its activity.
        ServiceItem serviceItem = (ServiceItem) adapterView.getItemAtPosition(position);
        new IntentEx(this.fragment.getAppContext(), ServiceDetailActivity.class).putKeyValueExtras("service_id", serviceItem.id).startActivity(this.fragment.getActivity());
    }
}

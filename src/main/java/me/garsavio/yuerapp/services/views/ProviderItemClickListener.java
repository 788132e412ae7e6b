/*
 * Opens a provider's page from a tapped row of the expert list, passing the provider's numeric id
 * and name.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.model.ExpertInfo;

final class ProviderItemClickListener implements AdapterView.OnItemClickListener {
    final TarentoFragment fragment;

    ProviderItemClickListener(TarentoFragment tarentoFragment) {
        this.fragment = tarentoFragment;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ExpertInfo providerItem = (ExpertInfo) parent.getItemAtPosition(position);
        // The row item must be an ExpertInfo, and its id string is parsed with Integer.parseInt,
        // so a non-numeric id throws NumberFormatException and no screen opens.
        new IntentEx(this.fragment.getActivity(), ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", Integer.parseInt(providerItem.id)).putKeyValueExtras("service_provider_name", providerItem.name).startActivity(this.fragment.getActivity());
    }
}

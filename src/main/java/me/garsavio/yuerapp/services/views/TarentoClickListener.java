/*
 * Opens the tarento screen for the profile a provider page shows, passing the profile id as the
 * string extra user_id.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.model.ProficientUserProfile;

final class TarentoClickListener implements View.OnClickListener {
    final ServiceProviderUserCenterFragment fragment;
    final ProficientUserProfile providerItem;

    TarentoClickListener(ServiceProviderUserCenterFragment fragment, ProficientUserProfile proficientUserProfile) {
        this.fragment = fragment;
        this.providerItem = proficientUserProfile;
    }

    public final void onClick(View v) {
        // The StringBuilder turns the id into a string whatever its field type, and the profile
        // stays the one given when the listener was made.
        new IntentEx(this.fragment.getActivity(), TarentoActivity.class).putKeyValueExtras("user_id", new StringBuilder().append(this.providerItem.id).toString()).startActivity(this.fragment.getActivity());
    }
}

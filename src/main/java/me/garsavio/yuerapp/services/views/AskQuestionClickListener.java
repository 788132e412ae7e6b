/*
 * Opens the question screen for the provider whose page the owning fragment shows, passing that
 * provider's id under the extra key related_user_id.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

final class AskQuestionClickListener implements View.OnClickListener {
    final ServiceProviderUserCenterFragment fragment;

    AskQuestionClickListener(ServiceProviderUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        // mProviderId is read at click time, so a later change to the fragment's provider is
        // picked up.
        new IntentEx(this.fragment.getActivity(), ServiceAskQuestionActivity.class).putKeyValueExtras("related_user_id", this.fragment.mProviderId).startActivity(this.fragment.getActivity());
    }
}

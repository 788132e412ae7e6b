/*
 * On click, sends a FollowRequest for the shown provider's profile, with
 * ServiceProviderFollowCallback handling the reply.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.circle.api.FollowRequest;
import me.garsavio.yuerapp.circle.api.FolloweeType;

final class ServiceProviderFollowClickListener implements View.OnClickListener {
    final ServiceProviderUserCenterFragment fragment;

    ServiceProviderFollowClickListener(ServiceProviderUserCenterFragment serviceProviderUserCenterFragment) {
        this.fragment = serviceProviderUserCenterFragment;
    }

    @Override
    public final void onClick(View view) {
        // No request is sent unless checkLogin returns true.
        if (User.getUser(fragment.getActivity().getApplicationContext()).checkLogin(fragment.getActivity())) {
            ServiceProviderFollowCallback listener = new ServiceProviderFollowCallback(this);
            FragmentActivity activity = fragment.getActivity();
            // The requested state is the opposite of hasFollowed, so a provider who is already
            // followed gets an unfollow. The profile itself is left alone here; the callback
            // updates it only after a successful reply.
            new FollowRequest(fragment.mServiceUserProfile.id, !fragment.mServiceUserProfile.hasFollowed).setParams(FolloweeType.user).setListener(listener).send((Context) activity, (CYDoctorFragment) null);
        }
    }
}

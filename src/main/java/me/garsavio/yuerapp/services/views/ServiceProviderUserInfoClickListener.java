/*
 * On any click, passes the fragment's host activity and the UserInfoActivity class to NV.o; the
 * clicked view is not read.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.yuerapp.usercenter.views.UserInfoActivity;

final class ServiceProviderUserInfoClickListener implements View.OnClickListener {
    final ServiceProviderUserCenterFragment fragment;

    ServiceProviderUserInfoClickListener(ServiceProviderUserCenterFragment serviceProviderUserCenterFragment) {
        this.fragment = serviceProviderUserCenterFragment;
    }

    @Override
    public final void onClick(View view) {
        NV.o(this.fragment.getActivity(), UserInfoActivity.class);
    }
}

package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip.MyVipIntroActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A VIP's button opens their privileges.
 */
final class MyPrivilegesClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    MyPrivilegesClickListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment.getActivity(), MyVipIntroActivity.class);
    }
}

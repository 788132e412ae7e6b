package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip.VipIntroActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A user who is not a VIP, or no longer, opens how to become one.
 */
final class VipHowClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    VipHowClickListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment.getActivity(), VipIntroActivity.class);
    }
}

package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip.MyVipIntroActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The VIP button (my privileges: the VIP's own page).
 */
final class VipPrivilegesClickListener implements View.OnClickListener {
    final YuerUserCenterFragment fragment;

    VipPrivilegesClickListener(YuerUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        NV.o(fragment, MyVipIntroActivity.class);
    }
}

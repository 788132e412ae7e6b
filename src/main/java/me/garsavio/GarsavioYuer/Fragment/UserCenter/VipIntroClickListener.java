package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip.VipIntroActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The VIP button (how to become a VIP: the VIP introduction).
 */
final class VipIntroClickListener implements View.OnClickListener {
    final YuerUserCenterFragment fragment;

    VipIntroClickListener(YuerUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        NV.o(fragment, VipIntroActivity.class);
    }
}

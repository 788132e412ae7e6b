package me.garsavio.GarsavioDoctor.Modules.Vip;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.yuerapp.account.YuerLoginActivity;

/**
 * The login button of the signed-out layout opens the login.
 */
final class LoginClickListener implements View.OnClickListener {
    final OneYuanVipPayFragment fragment;

    LoginClickListener(OneYuanVipPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment, YuerLoginActivity.class);
    }
}

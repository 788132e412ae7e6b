package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Account.GarsavioLoginActivity40;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "Forgot the PIN": logging in again (request 21) clears the PIN.
 */
final class ForgetPinClickListener implements View.OnClickListener {
    final CheckPinActivity activity;

    ForgetPinClickListener(CheckPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NV.or(activity, 21, GarsavioLoginActivity40.class, "j8", true);
    }
}

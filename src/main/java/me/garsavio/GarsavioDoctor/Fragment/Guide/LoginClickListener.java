package me.garsavio.GarsavioDoctor.Fragment.Guide;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Account.GarsavioLoginActivity40;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "Log in" on the last guide page closes the guide and opens the login screen.
 */
final class LoginClickListener implements View.OnClickListener {
    final HomePageGuideFragment activity;

    LoginClickListener(HomePageGuideFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NV.o(activity.getActivity(), GarsavioLoginActivity40.class);
        activity.dismissAllowingStateLoss();
    }
}

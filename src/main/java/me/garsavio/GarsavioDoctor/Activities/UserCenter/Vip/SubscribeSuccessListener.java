package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.content.DialogInterface;

import me.garsavio.yuerapp.askdoctor.PatientProfileEditActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "Go now" opens the form of a family member's health record; either way the screen closes.
 */
final class SubscribeSuccessListener implements DialogInterface.OnClickListener {
    final VipIntroActivity activity;

    SubscribeSuccessListener(VipIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            NV.o(activity, PatientProfileEditActivity.class);
        }
        activity.finish();
    }
}

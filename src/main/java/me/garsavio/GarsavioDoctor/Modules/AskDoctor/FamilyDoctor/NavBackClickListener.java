package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The bar's home button opens the family doctor's page.
 */
final class NavBackClickListener implements View.OnClickListener {
    final FamilyDocMsgListActivity activity;

    NavBackClickListener(FamilyDocMsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NV.o(activity, FamilyDocHomeActivity.class, "f4", activity.mDoctorId);
    }
}

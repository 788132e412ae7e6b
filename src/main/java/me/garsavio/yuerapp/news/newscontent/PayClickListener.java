/*
 * Click handler for the paid option: it passes the dialog's host activity, a view-doctor-home
 * action string and the dialog's mDoctorId under key "f4" to NV.o.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

final class PayClickListener implements View.OnClickListener {
    final NewsToDoctorDialog dialog;

    PayClickListener(final NewsToDoctorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        NV.o(this.dialog.getActivity(), "me.garsavio.GarsavioYuerIntent.ACTION_VIEW_DOCTOR_HOME", "f4",
                this.dialog.mDoctorId);
    }
}

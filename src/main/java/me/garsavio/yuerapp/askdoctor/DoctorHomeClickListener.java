/*
 * Opens the doctor home screen for the adapter's current doctor, passing its id and name under the
 * keys f4 and f5.
 */
package me.garsavio.yuerapp.askdoctor;

import android.text.TextUtils;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

final class DoctorHomeClickListener implements View.OnClickListener {
    final ProblemDetailAdapter adapter;

    DoctorHomeClickListener(ProblemDetailAdapter problemDetailAdapter) {
        this.adapter = problemDetailAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing while no doctor id is set or the id is the literal -1.
        if (!TextUtils.isEmpty(this.adapter.mDoctorId) && !this.adapter.mDoctorId.equals("-1")) {
            NV.o(this.adapter.getContext(), "me.garsavio.GarsavioYuerIntent.ACTION_VIEW_DOCTOR_HOME", "f4", this.adapter.mDoctorId, "f5", this.adapter.mDoctorName);
        }
    }
}

/*
 * Click listener whose onClick is empty, so a view given it takes taps without any action.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    final ClinicDoctorHomeFragment fragment;
    NoOpClickListener(ClinicDoctorHomeFragment fragment) { this.fragment = fragment; }
    public final void onClick(View view) {}
}

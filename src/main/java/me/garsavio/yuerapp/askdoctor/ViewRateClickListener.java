/*
 * Forwards each click, with its view, to ClinicDoctorHomeFragment.viewRate, holding the processor
 * and fragment it was built with.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class ViewRateClickListener implements View.OnClickListener {
    final ClinicDoctorHomeFragment$$Processor processor;
    final ClinicDoctorHomeFragment fragment;
    ViewRateClickListener(ClinicDoctorHomeFragment$$Processor processor, ClinicDoctorHomeFragment fragment) { this.processor = processor; this.fragment = fragment; }
    public final void onClick(View view) { fragment.viewRate(view); }
}

/*
 * Forwards each click to the fragment's general onClick(View) handler, holding the processor and
 * fragment it was built with.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class ProblemServiceClickListener implements View.OnClickListener {
    final ClinicDoctorHomeFragment$$Processor processor;
    final ClinicDoctorHomeFragment fragment;
    ProblemServiceClickListener(ClinicDoctorHomeFragment$$Processor processor, ClinicDoctorHomeFragment fragment) { this.processor = processor; this.fragment = fragment; }
    public final void onClick(View view) { fragment.onClick(view); }
}

package me.garsavio.yuerapp.askdoctor;

import android.view.View;

/**
 * Same as ProblemServiceClickListener; forwards the view unchanged to the fragment's onClick.
 */
final class AddRegServiceClickListener implements View.OnClickListener {
    final ClinicDoctorHomeFragment$$Processor processor;
    final ClinicDoctorHomeFragment fragment;
    AddRegServiceClickListener(ClinicDoctorHomeFragment$$Processor processor, ClinicDoctorHomeFragment fragment) { this.processor = processor; this.fragment = fragment; }
    public final void onClick(View view) { fragment.onClick(view); }
}

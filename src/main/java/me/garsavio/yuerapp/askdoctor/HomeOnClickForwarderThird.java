package me.garsavio.yuerapp.askdoctor;

import android.view.View;

/**
 * Same as HomeOnClickForwarder; forwards the view unchanged to the fragment's onClick.
 */
final class HomeOnClickForwarderThird implements View.OnClickListener {
    final ClinicDoctorHomeFragment$$Processor processor;
    final ClinicDoctorHomeFragment fragment;
    HomeOnClickForwarderThird(ClinicDoctorHomeFragment$$Processor processor, ClinicDoctorHomeFragment fragment) { this.processor = processor; this.fragment = fragment; }
    public final void onClick(View view) { fragment.onClick(view); }
}

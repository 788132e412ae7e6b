/*
 * Forwards each click, with its view, to ClinicDoctorHomeFragment.onIntroLLClick, holding the
 * processor and fragment it was built with.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class IntroClickListener implements View.OnClickListener {
    final ClinicDoctorHomeFragment$$Processor processor;
    final ClinicDoctorHomeFragment fragment;
    IntroClickListener(ClinicDoctorHomeFragment$$Processor processor, ClinicDoctorHomeFragment fragment) { this.processor = processor; this.fragment = fragment; }
    public final void onClick(View view) { fragment.onIntroLLClick(view); }
}

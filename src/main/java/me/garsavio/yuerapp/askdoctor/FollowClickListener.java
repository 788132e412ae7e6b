/*
 * Forwards each click, with its view, to ClinicDoctorHomeFragment.onClickFollow, holding the
 * processor and fragment it was built with.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class FollowClickListener implements View.OnClickListener {
    final ClinicDoctorHomeFragment$$Processor processor;
    final ClinicDoctorHomeFragment fragment;
    FollowClickListener(ClinicDoctorHomeFragment$$Processor processor, ClinicDoctorHomeFragment fragment) { this.processor = processor; this.fragment = fragment; }
    public final void onClick(View view) { fragment.onClickFollow(view); }
}

/*
 * Click handler that passes the clicked view to the fragment's gotoAllDocTopics. Both references
 * are fixed at construction, so one instance serves one fragment.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class ClinicTopicsClickListener implements View.OnClickListener
{
  final ClinicDoctorHomeFragment$$Processor processor;
  final ClinicDoctorHomeFragment fragment;

  ClinicTopicsClickListener(ClinicDoctorHomeFragment$$Processor processor, ClinicDoctorHomeFragment fragment)
  {
    this.processor = processor;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.gotoAllDocTopics(view);
  }
}

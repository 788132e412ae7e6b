/*
 * Tells the ActivityProcessor machinery which layout MyPersonalDoctorActivity uses, returning
 * activity_personal_doctor whatever the target or context.
 */
package me.garsavio.yuerapp.usercenter;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MyPersonalDoctorActivity$$Processor<T extends MyPersonalDoctorActivity>
  extends ActivityProcessor<T>
{
  @Override
  protected int layoutResource(T target, Context context)
  {
    return R.layout.activity_personal_doctor;
  }
}

package me.garsavio.yuerapp.yuertoolbox.vaccination.views;

import android.content.Context;
import android.widget.ListView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

/**
 * layoutResource must return the same layout as the ContentView annotation on VaccineActivity.
 */
public class VaccineActivity$$Processor<T extends VaccineActivity> extends ActivityProcessor<T>
{
  /**
   * Set content view for the Activity.
   * @param activity the xml should be bound.
   * @param context the context which xml should be inflated with
   * @return the layout resource id
   */
  @Override
  protected int layoutResource(T activity, Context context)
  {
    return R.layout.activity_vaccine;
  }
  /**
   * Bind views for the Activity.
   * @param activity the activity whose fields to be bound.
   */
  @Override
  protected void bindViewsInternal(T activity)
  {
    // The id must match the ViewBinding on lv_vaccine, and the cast requires that view to be a
    // ListView.
    activity.lv_vaccine = getView(activity, R.id.vaccine_listview, activity.lv_vaccine);
  }
}

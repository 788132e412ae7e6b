/*
 * Gives LiveListActivity its layout resource and binds no views or listeners.
 */
package me.garsavio.yuerapp.live.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class LiveListActivity$$Processor<T extends LiveListActivity> extends ActivityProcessor<T> {
  protected int layoutResource(T activity, Context context) {
    return R.layout.activity_live_list;
  }
}

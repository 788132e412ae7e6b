/*
 * Binds the six view fields of GoldCoinMissingViewHolder from an inflated item view. Each field is
 * found by its resource id through the inherited getView helper.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class GoldCoinMissingViewHolder$$Processor<T extends GoldCoinMissingViewHolder> extends GeneralProcessor<T> {

  @Override
  protected void bindViewsInternal(final T target, final View view) {
    // Each call passes the parent view, the id and the field's current value, then writes the
    // result back into the holder's field. These fields have no access modifier, so this class
    // must stay in the same package as the holder.
    target.mMissionIcon = getView(view, R.id.gold_mission_icon, target.mMissionIcon);
    target.mMissionGoldNum = getView(view, R.id.gold_mission_num, target.mMissionGoldNum);
    target.mMissionTitle = getView(view, R.id.gold_mission_title, target.mMissionTitle);
    target.mMissionDone = getView(view, R.id.gold_mission_done_icon, target.mMissionDone);
    target.mMissionGoldNumIcon = getView(view, R.id.gold_mission_num_icon, target.mMissionGoldNumIcon);
    target.mRootView = getView(view, R.id.root_view, target.mRootView);
  }
}

package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class GoldCoinMissingViewHolder$$Processor<T extends GoldCoinMissingViewHolder> extends GeneralProcessor<T> {

  @Override
  protected void bindViewsInternal(final T target, final View view) {
    target.mMissionIcon = (me.garsavio.base.image.RoundedImageView)getView(view, R.id.gold_mission_icon, target.mMissionIcon);
    target.mMissionGoldNum = (android.widget.TextView)getView(view, R.id.gold_mission_num, target.mMissionGoldNum);
    target.mMissionTitle = (android.widget.TextView)getView(view, R.id.gold_mission_title, target.mMissionTitle);
    target.mMissionDone = (android.widget.ImageView)getView(view, R.id.gold_mission_done_icon, target.mMissionDone);
    target.mMissionGoldNumIcon = (android.widget.ImageView)getView(view, R.id.gold_mission_num_icon, target.mMissionGoldNumIcon);
    target.mRootView = (android.widget.RelativeLayout)getView(view, R.id.root_view, target.mRootView);
  }
}

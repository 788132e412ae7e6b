/*
 * Binds LiveDetailActivity to its layout. It supplies the layout resource, attaches click
 * listeners to five ids and assigns the activity's view fields. It also copies the live id out of
 * a Bundle. Listener wiring and field assignment are separate passes, so enter_for_btn and
 * join_btn are each looked up twice.
 */
package me.garsavio.yuerapp.live.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class LiveDetailActivity$$Processor<T extends LiveDetailActivity> extends ActivityProcessor<T> {
  /**
   * A listener is attached only when getView returns a view for that id; an absent id is skipped.
   * Each listener is built with this processor and the activity.
   */
  protected void bindViewsInternal(T activity) {
    View view;
    view = getView(activity, R.id.member_list, null);
    if (view != null) {
      view.setOnClickListener(new MembersClickListener(this, activity));
    }

    view = getView(activity, R.id.enter_for_btn, null);
    if (view != null) {
      view.setOnClickListener(new EnterClickListener(this, activity));
    }

    view = getView(activity, R.id.join_btn, null);
    if (view != null) {
      view.setOnClickListener(new JoinClickListener(this, activity));
    }

    view = getView(activity, R.id.contact_join_btn, null);
    if (view != null) {
      view.setOnClickListener(new JoinContactClickListener(this, activity));
    }

    view = getView(activity, R.id.contact_btn, null);
    if (view != null) {
      view.setOnClickListener(new ContactClickListener(this, activity));
    }
    // Each field is passed to getView as the third argument and then overwritten with whatever
    // getView returns.
    activity.performerImage = getView(activity, R.id.live_performer_image, activity.performerImage);
    activity.liveTitle = getView(activity, R.id.live_title, activity.liveTitle);
    activity.livePerformer = getView(activity, R.id.live_performer, activity.livePerformer);
    activity.livePerformerTitle = getView(activity, R.id.live_performer_title, activity.livePerformerTitle);
    activity.liveStartTime = getView(activity, R.id.live_start_time, activity.liveStartTime);
    activity.membersImageContainer = getView(activity, R.id.live_member_images, activity.membersImageContainer);
    activity.membersNum = getView(activity, R.id.live_member_num, activity.membersNum);
    activity.noticeTitle = getView(activity, R.id.live_notice_title, activity.noticeTitle);
    activity.notice = getView(activity, R.id.live_notice, activity.notice);
    activity.liveDesc = getView(activity, R.id.live_desc, activity.liveDesc);
    activity.enterForBtn = getView(activity, R.id.enter_for_btn, activity.enterForBtn);
    activity.joinBtn = getView(activity, R.id.join_btn, activity.joinBtn);
    activity.contactBar = getView(activity, R.id.contact_btn_bar, activity.contactBar);
    activity.finishedBtn = getView(activity, R.id.finished_btn, activity.finishedBtn);
  }

  protected int layoutResource(T activity, Context context) {
    return R.layout.activity_live_detail;
  }

  /**
   * Reads "live_id", the same string as LiveDetailActivity.ARG_LIVE_ID. A null bundle leaves
   * liveId alone, and a bundle without the key returns the current liveId as its default.
   */
  protected void parseExtrasInternal(T activity, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      activity.liveId = savedInstanceState.getString("live_id", activity.liveId);
    }
  }
}

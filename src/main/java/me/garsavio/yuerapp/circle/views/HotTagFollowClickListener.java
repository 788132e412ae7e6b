/*
 * Sends a request to follow or unfollow a hot tag on click, asking for the opposite of its current
 * hasFollowed flag. The reply goes to a HotTagFollowResponseListener, which reads the tag, holder
 * and context back from this listener.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.yuerapp.circle.model.CircleTag;

/**
 * 点击热门话题点击事件的绑定器
 */
final class HotTagFollowClickListener implements View.OnClickListener {
    final CircleTag hotTag;
    final CircleHotTagViewHolder holder;
    final Context context;

    HotTagFollowClickListener(CircleHotTagViewHolder viewHolder, CircleTag circleTag, Context context) {
        this.holder = viewHolder;
        this.hotTag = circleTag;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {

        // With no topic item listener set, the request is sent without a login check. Otherwise it
        // is sent only if onCheckLogin returns true.
        if (this.holder.mTopicItemListener == null || this.holder.mTopicItemListener.onCheckLogin()) {

            HotTagFollowResponseListener responseListener = new HotTagFollowResponseListener(this);
            new me.garsavio.yuerapp.circle.api.FollowRequest(this.hotTag.id, !this.hotTag.hasFollowed).setParams(me.garsavio.yuerapp.circle.api.FolloweeType.tag).setListener(responseListener).send(this.context, (CYDoctorFragment) null);
        }
    }
}

/*
 * Sends a follow or unfollow request for one user on click. The request asks for the opposite of
 * the user's current hasFollowed flag and is typed as a user followee. Its reply goes to a
 * DarenFollowResponseListener, which reads the user, view holder and context back from this
 * listener.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.yuerapp.circle.model.CircleUser;

/**
 * 达人的关注按钮响应
 */
final class DarenFollowClickListener implements View.OnClickListener {
    final CircleUser darenItem;
    final CircleDarenItemViewHolder holder;
    final Context context;

    DarenFollowClickListener(CircleDarenItemViewHolder viewHolder, CircleUser circleUser, Context context) {
        this.holder = viewHolder;
        this.darenItem = circleUser;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        DarenFollowResponseListener responseListener = new DarenFollowResponseListener(this);
        new me.garsavio.yuerapp.circle.api.FollowRequest(this.darenItem.id, !this.darenItem
                .hasFollowed).setParams(me.garsavio.yuerapp.circle.api.FolloweeType.user).setListener(responseListener).send(this.context, (CYDoctorFragment) null);
    }
}

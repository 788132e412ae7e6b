/*
 * Handles taps in a topic's reply list for the owning CircleTopicDetailFragment. onCheckLogin
 * gates actions on login, onItemClick opens a reply-to-reply dialog, and onUserAvatarClick opens
 * the reply author's user-center page. Every call reaches the activity through the fragment, so
 * the fragment must be attached when a tap arrives.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.circle.model.CircleReply;
import me.garsavio.yuerapp.circle.model.CircleUser;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

final class CircleReplyChildClickListener implements TopicAdapterListener {
    final CircleTopicDetailFragment fragment;

    CircleReplyChildClickListener(CircleTopicDetailFragment circleTopicDetailFragment) {
        this.fragment = circleTopicDetailFragment;
    }

    /**
     * Returns true when the stored user is logged in. Otherwise it starts the login activity and
     * returns false, so the caller can stop the action while the user signs in.
     */
    @Override
    public final boolean onCheckLogin() {
        if (User.getUser(this.fragment.getActivity().getApplicationContext()).isLoggedIn()) {
            return true;
        }
        new IntentEx(this.fragment.getActivity(), YuerLoginActivity.class).startActivity(this.fragment.getActivity());
        return false;
    }

    /**
     * Plain view clicks routed here are ignored; only the reply callbacks act.
     */
    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onItemClick(CircleReply circleReply) {
        // Only a logged-in user gets the reply dialog. CircleTopicReplyToReplyOkListener sends the
        // entered text as a reply to this reply.
        if (User.getUser(this.fragment.getActivity().getApplicationContext()).checkLogin(this.fragment.getActivity())) {
            CircleTopicReplyDialog circleTopicReplyDialog = new CircleTopicReplyDialog();
            circleTopicReplyDialog.setReply(circleReply);
            circleTopicReplyDialog.setOnOkClickListener(new CircleTopicReplyToReplyOkListener(this, circleReply));
            this.fragment.showDialog(circleTopicReplyDialog);
        }
    }

    /**
     * Only the author's id and nickname leave this method, as the service_provider_id and
     * service_provider_name extras.
     */
    @Override
    public final void onUserAvatarClick(CircleReply circleReply) {
        com.g.a.g.a(this.fragment.getActivity(), "topic_UserAvatar_click");
        CircleUser circleUser = new CircleUser();
        circleUser.id = circleReply.author.id;
        circleUser.nickname = circleReply.author.nickname;
        circleUser.portrait = circleReply.author.portrait;
        new IntentEx(this.fragment.getActivity(), ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", circleUser.id).putKeyValueExtras("service_provider_name", circleUser.nickname).startActivity(this.fragment.getActivity());
    }
}

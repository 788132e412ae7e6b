/*
 * Handles taps from a topic detail adapter for CircleSubjectDetailFragment. A reply tap opens a
 * reply dialog, but only for logged-in users; its OK action sends a reply-to-reply through
 * CircleSubjectReplyToReplyOkListener. An avatar tap opens the author's user center. The fragment
 * must be attached, since every path reads getActivity().
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.circle.model.CircleReply;
import me.garsavio.yuerapp.circle.model.CircleUser;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

final class CircleSubjectFragmentCallbacks implements TopicAdapterListener {

    final CircleSubjectDetailFragment fragment;

    CircleSubjectFragmentCallbacks(CircleSubjectDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * checkLogin decides whether anything happens. The dialog is given the tapped reply, and so is
     * its OK listener, so the answer is aimed at that reply.
     */
    @Override
    public final void onItemClick(CircleReply reply) {
        if(User.getUser(this.fragment.getActivity().getApplicationContext()).checkLogin(this.fragment.getActivity())) {
            CircleTopicReplyDialog dialog;
            (dialog = new CircleTopicReplyDialog()).setReply(reply);
            dialog.setOnOkClickListener(new CircleSubjectReplyToReplyOkListener(this, reply));
            this.fragment.showDialog(dialog);
        }

    }

    /**
     * Returns whether the user is logged in; opens the login page if not.
     *
     */
    @Override
    public final boolean onCheckLogin() {
        // When logged out, the login page is started and callers get false, signalling them not to
        // go on.
        if(User.getUser(this.fragment.getActivity().getApplicationContext()).isLoggedIn()) {
            return true;
        } else {
            (new IntentEx(this.fragment.getActivity(), YuerLoginActivity.class)).startActivity(this.fragment.getActivity());
            return false;
        }
    }

    @Override
    public final void onClick(View view) {
    }

    /**
     * This method is called when click user's avatar in CircleSubjectReplyItem
     *
     * @param reply These is the reply
     */
    @Override
    public final void onUserAvatarClick(CircleReply reply) {
        com.g.a.g.a(this.fragment.getActivity(), "topic_UserAvatar_click");
        CircleUser user;
        (user = new CircleUser()).id = reply.author.id;
        user.nickname = reply.author.nickname;
        user.portrait = reply.author.portrait;
        (new IntentEx(this.fragment.getActivity(), ServiceProviderUserCenterActivity.class)
                .putKeyValueExtras("service_provider_id", user.id)
                .putKeyValueExtras("service_provider_name", user.nickname))
                .startActivity(this.fragment.getActivity());
    }
}

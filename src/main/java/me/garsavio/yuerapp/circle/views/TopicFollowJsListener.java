/*
 * Follows or unfollows a topic's author when the topic's web page asks through the JS bridge. It
 * checks login, then sends a FollowRequest for the author's id with a flag opposite to
 * hasFollowed. The toast, the flag flip and the page callback are left to FollowResponseListener.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.base.jsbridge.JsFollowListener;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.circle.api.FollowRequest;
import me.garsavio.yuerapp.circle.api.FolloweeType;
import me.garsavio.yuerapp.circle.model.CircleTopic;

final class TopicFollowJsListener implements JsFollowListener {
    final CircleTopic topic;
  final CircleTopicDetailFragment fragment;

    TopicFollowJsListener(CircleTopicDetailFragment circleTopicDetailFragment, CircleTopic circleTopic) {
        this.fragment = circleTopicDetailFragment;
        this.topic = circleTopic;
    }

    @Override // me.garsavio.base.jsbridge.JsFollowListener
    public final void onJsFollow() {
        boolean loggedIn = true;
        User user = User.getUser(this.fragment.getAppContext());
        // When checkLogin reports no login, the method ends without sending a request.
        if (!user.checkLogin(this.fragment.getActivity())) {
            loggedIn = false;
        }
        if (loggedIn) {
            com.g.a.g.a(this.fragment.getActivity(), "topic_Follow_click");
            FollowResponseListener followResponseListener = new FollowResponseListener(this);
            // For example, hasFollowed true gives false, an unfollow; false gives true, a follow.
            FollowRequest followRequest = new FollowRequest(this.topic.author.id, this.topic.author.hasFollowed ? false : true);
            followRequest.setParams(FolloweeType.user);
            followRequest.setListener(followResponseListener);
            followRequest.send((Context) this.fragment.getActivity(), (CYDoctorFragment) null);
        }
    }
}

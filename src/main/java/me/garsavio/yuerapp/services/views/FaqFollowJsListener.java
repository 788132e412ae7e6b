/*
 * Handles a follow tap coming from the topic's web page. After a login check it logs a stats event
 * and sends a FollowRequest that flips the author's follow state. The UI update is left to
 * FollowResponseListener, which reads this object's fragment and topic.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.base.jsbridge.JsFollowListener;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.circle.api.FollowRequest;
import me.garsavio.yuerapp.circle.api.FolloweeType;
import me.garsavio.yuerapp.circle.model.CircleTopic;

final class FaqFollowJsListener implements JsFollowListener
{

    FaqFollowJsListener(FAQsDetailFragment fragment, CircleTopic topic) {
        this.fragment = fragment;
        this.topic = topic;
    }

    @Override
    public void onJsFollow() {
        if(User.getUser(fragment.getAppContext()).checkLogin(fragment.getActivity()))
        {
            com.stats.agent.StatsAgent.onEvent(fragment.getActivity(), "topic_Follow_click");
            FollowResponseListener listener = new FollowResponseListener(this);
            // The request sends the opposite of hasFollowed, so a followed author gets an unfollow
            // request. The flag itself changes only once a response arrives.
            new FollowRequest(topic.author.id, !topic.author.hasFollowed).setParams(FolloweeType.user).setListener(listener).send((Context) fragment.getActivity(), (CYDoctorFragment) null);
        }
    }

    final FAQsDetailFragment fragment;
    final CircleTopic topic;
}

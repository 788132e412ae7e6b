package me.garsavio.yuerapp.services.views;

import android.content.Context;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.base.jsbridge.JsFollowListener;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.circle.api.FollowRequest;
import me.garsavio.yuerapp.circle.api.FolloweeType;
import me.garsavio.yuerapp.circle.model.CircleTopic;

final class JsFollowHandler implements JsFollowListener
{

    JsFollowHandler(FAQsDetailFragment f, CircleTopic t) {
        fragment = f;
        topic = t;
    }

    @Override
    public void onJsFollow() {
        // Nothing is sent unless checkLogin passes.
        if(User.getUser(fragment.getAppContext()).checkLogin(fragment.getActivity()))
        {
            com.stats.agent.StatsAgent.onEvent(fragment.getActivity(), "topic_Follow_click");
            FollowResponseListener followresponselistener = new FollowResponseListener(this);
            (new FollowRequest(topic.author.id, !topic.author.hasFollowed)).setParams(FolloweeType.user).setListener(followresponselistener).send((Context) fragment.getActivity(), (CYDoctorFragment) null);
        }
    }

    final FAQsDetailFragment fragment;
    final CircleTopic topic;
}

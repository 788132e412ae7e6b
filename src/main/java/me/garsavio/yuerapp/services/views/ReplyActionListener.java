package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.circle.model.CircleReply;
import me.garsavio.yuerapp.circle.model.CircleUser;
import me.garsavio.yuerapp.circle.views.CircleTopicReplyDialog;
import me.garsavio.yuerapp.circle.views.TopicAdapterListener;

final class ReplyActionListener implements TopicAdapterListener
{

    ReplyActionListener(FAQsDetailFragment fAQsDetailFragment) {
        this.fragment = fAQsDetailFragment;
    }

    @Override
    public boolean onCheckLogin()
    {
        // Returns the login state. When logged out it also opens the login screen, so callers need
        // only stop on false.
        boolean flag = User.getUser(fragment.getActivity().getApplicationContext()).isLoggedIn();
        if(!flag)
            (new IntentEx(fragment.getActivity(), YuerLoginActivity.class)).startActivity(fragment.getActivity());
        return flag;
    }

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public void onItemClick(CircleReply circlereply)
    {
        // The reply dialog opens only for logged-in users.
        if(User.getUser(fragment.getActivity().getApplicationContext()).checkLogin(fragment.getActivity()))
        {
            CircleTopicReplyDialog circletopicreplydialog = new CircleTopicReplyDialog();
            circletopicreplydialog.setReply(circlereply);
            // OK in the dialog replies to this specific item, not to the topic.
            circletopicreplydialog.setOnOkClickListener(new ItemReplyOkListener(this, circlereply));
            fragment.showDialog(circletopicreplydialog);
        }
    }

    @Override
    public void onUserAvatarClick(CircleReply circlereply)
    {
        com.stats.agent.StatsAgent.onEvent(fragment.getActivity(), "topic_UserAvatar_click");
        CircleUser circleuser = new CircleUser();
        circleuser.id = circlereply.author.id;
        circleuser.nickname = circlereply.author.nickname;
        circleuser.portrait = circlereply.author.portrait;
        (new IntentEx(fragment.getActivity(), me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity.class)).putKeyValueExtras("service_provider_id", circleuser.id).putKeyValueExtras("service_provider_name", circleuser.nickname).startActivity(fragment.getActivity());
    }

    final FAQsDetailFragment fragment;
}

/*
 * Reacts to actions in the reply list of a FAQs detail fragment. It checks login, opens a reply
 * dialog for a tapped reply and opens the service provider page for a tapped avatar. A message
 * typed in the dialog goes to ItemReplyOkListener, which sends it and later reloads the fragment.
 */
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

    ReplyActionListener(FAQsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onCheckLogin()
    {
        // Returns the login state. When the user is logged out it has already started
        // YuerLoginActivity before returning false.
        boolean loggedIn = User.getUser(fragment.getActivity().getApplicationContext()).isLoggedIn();
        if(!loggedIn)
            new IntentEx(fragment.getActivity(), YuerLoginActivity.class).startActivity(fragment.getActivity());
        return loggedIn;
    }

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public void onItemClick(CircleReply reply)
    {
        // checkLogin decides whether to go on. The dialog is preset with the tapped reply, so the
        // answer is tied to that reply.
        if(User.getUser(fragment.getActivity().getApplicationContext()).checkLogin(fragment.getActivity()))
        {
            CircleTopicReplyDialog dialog = new CircleTopicReplyDialog();
            dialog.setReply(reply);
            dialog.setOnOkClickListener(new ItemReplyOkListener(this, reply));
            fragment.showDialog(dialog);
        }
    }

    @Override
    public void onUserAvatarClick(CircleReply reply)
    {
        com.stats.agent.StatsAgent.onEvent(fragment.getActivity(), "topic_UserAvatar_click");
        // Only the author's id and nickname reach the started activity, under service_provider_id
        // and service_provider_name.
        CircleUser user = new CircleUser();
        user.id = reply.author.id;
        user.nickname = reply.author.nickname;
        user.portrait = reply.author.portrait;
        new IntentEx(fragment.getActivity(), me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", user.id).putKeyValueExtras("service_provider_name", user.nickname).startActivity(fragment.getActivity());
    }

    final FAQsDetailFragment fragment;
}

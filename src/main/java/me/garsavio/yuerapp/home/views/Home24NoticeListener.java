/*
 * Volley success callback that turns a non-empty list of public notices into a flag on the user
 * session and posts a tip holder with no tip on the default EventBus for any subscribers.
 */
package me.garsavio.yuerapp.home.views;

import com.android.volley.Response;

import java.util.List;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserMessage;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import org.greenrobot.eventbus.EventBus;

final class Home24NoticeListener implements Response.Listener {
    final TabHomeFragment2_4_0 fragment;

    Home24NoticeListener(TabHomeFragment2_4_0 fragment) {
        this.fragment = fragment;
    }

    private void handlePublicNotices(List<UserMessage> notices) {
        UserSession session = UserSession.getInstance(this.fragment.getActivity());
        // Logged out there is no session to keep the flag in.
        if (notices.size() > 0 && session != null) {
            session.hasPublicNotice = true;
            EventBus.getDefault().post(new YuerTipHolder(null));
        }

    }

    @Override
    public final void onResponse(Object response) {
        // The raw response is cast to a List of UserMessage, and an empty list changes nothing; a
        // response that is not a list fails here with a ClassCastException.
        this.handlePublicNotices((List) response);
    }

}

/*
 * Volley success callback that, when public notices arrive, flags the in-memory session and posts
 * a tip holder with no tip on the default EventBus for subscribers.
 */
package me.garsavio.yuerapp.home.views;

import com.android.volley.Response;

import java.util.List;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserMessage;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import org.greenrobot.eventbus.EventBus;

final class TabHomeFragmentNoticeListener implements Response.Listener {
    final TabHomeFragment fragment;

    TabHomeFragmentNoticeListener(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    private void handlePublicNotices(List<UserMessage> notices) {
        if (notices.size() > 0) {
            UserSession session = UserSession.getInstance(this.fragment.getActivity());
            if (session != null) {
                session.hasPublicNotice = true;
            }
            // This post happens whether or not a session was found, and the flag is only set on
            // the session object, not saved back.
            EventBus.getDefault().post(new YuerTipHolder(null));
        }

    }

    @Override
    public final void onResponse(Object response) {
        this.handlePublicNotices((List) response);
    }

}

/*
 * Volley success callback that, when the notice list is non-empty, marks the session as having a
 * public notice and posts a tip holder with no tip on the default EventBus.
 */
package me.garsavio.yuerapp.home.views;

import com.android.volley.Response;

import java.util.List;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserMessage;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import org.greenrobot.eventbus.EventBus;

final class Home24NoticeRefreshListener implements Response.Listener {
    final TabHomeFragment2_4_0 fragment;

    Home24NoticeRefreshListener(TabHomeFragment2_4_0 fragment) {
        this.fragment = fragment;
    }

    private void handlePublicNotices(List<UserMessage> notices) {
        if (notices.size() > 0) {
            UserSession session = UserSession.getInstance(this.fragment.getActivity());
            if (session != null) {
                // The flag is only set on the in-memory session object; nothing in this listener
                // writes the session back.
                session.hasPublicNotice = true;
            }
            // The event is posted even when no session was found, so subscribers hear of notices
            // although no flag was set.
            EventBus.getDefault().post(new YuerTipHolder(null));
        }

    }

    @Override
    public final void onResponse(Object response) {
        this.handlePublicNotices((List) response);
    }

}

/*
 * On a successful refresh, a non-empty list of public notices marks the session, persists it with
 * updateUserProfile and signals the change by posting a tip holder with no tip.
 */
package me.garsavio.yuerapp.home.views;

import com.android.volley.Response;

import java.util.List;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserMessage;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import org.greenrobot.eventbus.EventBus;

final class HomeNewNoticeRefreshListener implements Response.Listener {
    final TabHomeNewFragment fragment;

    HomeNewNoticeRefreshListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    private void handlePublicNotices(List<UserMessage> notices) {
        // An empty list returns at once, leaving any earlier flag as it was.
        if (notices.size() > 0) {
            UserSession session = UserSession.getInstance(this.fragment.getActivity());
            if (session != null) {
                session.hasPublicNotice = true;
                // The session is saved before the event is posted, and both steps are skipped when
                // no session exists.
                UserSession.updateUserProfile(this.fragment.getActivity(), session);
                EventBus.getDefault().post(new YuerTipHolder(null));
            }
        }

    }

    @Override
    public final void onResponse(Object response) {
        this.handlePublicNotices((List) response);
    }
}

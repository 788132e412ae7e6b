/*
 * Volley success callback that, for a non-empty notice list, sets the session's public-notice
 * flag, saves the session through updateUserProfile and then posts a tip holder with no tip on the
 * default EventBus.
 */
package me.garsavio.yuerapp.home.views;

import com.android.volley.Response;

import java.util.List;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserMessage;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import org.greenrobot.eventbus.EventBus;

final class HomeNewNoticeListener implements Response.Listener {
    final TabHomeNewFragment fragment;

    HomeNewNoticeListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    private void handlePublicNotices(List<UserMessage> notices) {
        if (notices.size() > 0) {
            UserSession session = UserSession.getInstance(this.fragment.getActivity());
            // With no session nothing is changed, saved or posted, so an empty list and a missing
            // session both end silently.
            if (session != null) {
                session.hasPublicNotice = true;
                UserSession.updateUserProfile(this.fragment.getActivity(), session);
                EventBus.getDefault().post(new YuerTipHolder(null));
            }
        }

    }

    @Override
    public final void onResponse(Object response) {
        // A response that is not a list fails at this cast with a ClassCastException.
        this.handlePublicNotices((List) response);
    }
}

/*
 * Volley listener for the public notice request. When the returned list has at least one entry and
 * a UserSession exists, it marks the session as having a public notice. It then posts a
 * YuerTipHolder built with null to the default EventBus, so subscribers can react.
 */
package me.garsavio.yuerapp.home.views;

import java.util.List;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserMessage;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;

final class NoticeListener implements com.android.volley.Response.Listener {
    final TabHomeFragment fragment;

    NoticeListener(TabHomeFragment tabHomeFragment) {
        this.fragment = tabHomeFragment;
    }

    private void handleResponse(List<UserMessage> list) {
        UserSession session = UserSession.getInstance(this.fragment.getActivity());
        if (list.size() > 0 && session != null) {
            session.hasPublicNotice = true;
            org.greenrobot.eventbus.EventBus.getDefault().post(new YuerTipHolder(null));
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The response is cast to a raw List; its entries are never read, only its size.
        List list = (List) response;
        UserSession session = UserSession.getInstance(this.fragment.getActivity());
        // An empty list leaves hasPublicNotice as it was; this listener only ever sets the flag to
        // true.
        if (list.size() > 0 && session != null) {
            session.hasPublicNotice = true;
            org.greenrobot.eventbus.EventBus.getDefault().post(new YuerTipHolder(null));
        }
    }
}

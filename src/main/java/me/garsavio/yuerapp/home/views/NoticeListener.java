package me.garsavio.yuerapp.home.views;

import java.util.List;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.PublicNotice;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;

final class NoticeListener implements com.android.volley.ab {
    final TabHomeFragment fragment;

    NoticeListener(TabHomeFragment tabHomeFragment) {
        this.fragment = tabHomeFragment;
    }

    /**
     * Same logic as a(Object).
     */
    private void handleResponse(List<PublicNotice> list) {
        if (list.size() > 0) {
            UserSession.getInstance(this.fragment.getActivity()).hasPublicNotice = true;
            org.greenrobot.eventbus.c_2.a().c(new YuerTipHolder(null));
        }
    }

    /**
     * Volley success callback. The response must be a List.
     */
    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        // Only a non-empty list sets the flag and posts a YuerTipHolder(null). An empty list never
        // resets the flag to false.
        if (list.size() > 0) {
            UserSession.getInstance(this.fragment.getActivity()).hasPublicNotice = true;
            org.greenrobot.eventbus.c_2.a().c(new YuerTipHolder(null));
        }
    }
}

/*
 * Opens the service provider user center for the clicked view. It reads a CircleUserSummary from
 * the view's tag and passes its id and nickname as extras; a view with no tag does nothing.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.circle.model.CircleUserSummary;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

/**
 * 打开达人入口的响应绑定
 */
final class ServiceProviderClickListener implements View.OnClickListener {

    final CircleBoardsIndexHeadFragment fragment;

    ServiceProviderClickListener(CircleBoardsIndexHeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A tag of any other type throws ClassCastException here.
        CircleUserSummary summary = (CircleUserSummary) v.getTag();
        if (summary != null) {
            StringBuilder sb = new StringBuilder("打开达人 id: ");
            sb.append(summary.id).append(", name: ").append(summary.nickname);
            // summary.id is a string parsed to int, so an id such as "12" becomes 12, while a
            // non-numeric id throws NumberFormatException.
            new IntentEx(this.fragment.getActivity(), ServiceProviderUserCenterActivity.class).
                    putKeyValueExtras("service_provider_id", Integer.parseInt(summary.id)).
                    putKeyValueExtras("service_provider_name", summary.nickname).
                    startActivity(this.fragment.getActivity());
        }
    }
}

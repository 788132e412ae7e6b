/*
 * Opens the user center screen for a user shown in the tag index head. The tapped view carries a
 * CircleUserSummary as its tag, whose id and nickname go into the launch intent for
 * ServiceProviderUserCenterActivity.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.circle.model.CircleUserSummary;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

final class CircleTagIndexHeadUserClickListener implements View.OnClickListener {
    final CircleTagIndexHeadFragment fragment;

    CircleTagIndexHeadUserClickListener(CircleTagIndexHeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CircleUserSummary user = (CircleUserSummary) view.getTag();
        // A view without a tag does nothing.
        if(user != null) {
            StringBuilder message = new StringBuilder("打开达人 id: ");
            message.append(user.id);
            message.append(", name: ");
            message.append(user.nickname);
            // The id is a string converted with Integer.parseInt, so "123" becomes 123 and a
            // non-numeric id throws NumberFormatException.
            new IntentEx(this.fragment.getActivity(), ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", Integer.parseInt(user.id)).putKeyValueExtras("service_provider_name", user.nickname).startActivity(this.fragment.getActivity());
        }
    }
}

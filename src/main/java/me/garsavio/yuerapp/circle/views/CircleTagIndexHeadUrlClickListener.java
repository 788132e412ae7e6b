/*
 * Opens the URL of one activity item in the tag index head. Each listener is bound to a single
 * CircleActivityItem when built, and on click passes its url with the fragment's activity to
 * UrlHandler.handleUrl.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleActivityItem;
import me.garsavio.yuerapp.global.UrlHandler;

final class CircleTagIndexHeadUrlClickListener implements View.OnClickListener {
    final CircleTagIndexHeadFragment fragment;
    final CircleActivityItem activityItem;

    CircleTagIndexHeadUrlClickListener(CircleTagIndexHeadFragment fragment, CircleActivityItem activityItem) {
        this.fragment = fragment;
        this.activityItem = activityItem;
    }

    @Override
    public final void onClick(View view) {
        UrlHandler.handleUrl(this.fragment.getActivity(), this.activityItem.url);
    }
}

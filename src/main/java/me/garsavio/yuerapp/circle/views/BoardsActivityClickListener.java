/*
 * Opens one activity item's link on click by handing its url and the fragment's current activity
 * to the app's URL handler.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleActivityItem;

/**
 * 链接的点击响应绑定
 */
final class BoardsActivityClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each bound view needs its own listener instance.
     */
    final CircleActivityItem topic;
    final CircleBoardsIndexHeadFragment fragment;

    BoardsActivityClickListener(CircleBoardsIndexHeadFragment fragment, CircleActivityItem topic) {
        this.fragment = fragment;
        this.topic = topic;
    }

    @Override
    public final void onClick(View v) {
        me.garsavio.yuerapp.global.UrlHandler.handleUrl(this.fragment.getActivity(), this.topic.url);
    }
}

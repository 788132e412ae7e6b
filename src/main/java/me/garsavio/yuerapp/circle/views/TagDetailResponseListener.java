/*
 * Stores a loaded tag detail on the head fragment and pushes its followed flag and name to the
 * boards activity. The activity is updated only when parent and its get() result are both
 * non-null; the fragment's UI is refreshed after.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.yuerapp.circle.model.CircleSpecialPage;

/**
 * 话题详情页的响应
 */
final class TagDetailResponseListener implements com.android.volley.Response.Listener {

    final CircleBoardsIndexHeadFragment fragment;

    TagDetailResponseListener(CircleBoardsIndexHeadFragment fragment) {
        this.fragment = fragment;
    }

    private void updateTagDetail(CircleSpecialPage circleTagDetail) {

        // Stored first because the activity update and updateUI below both read mTagDetail.
        this.fragment.mTagDetail = circleTagDetail;

        if (this.fragment.parent != null) {
            CircleBoardsIndexActivity activity = this.fragment.parent.get();
            if (activity != null) {
                activity.updateFollowed(this.fragment.mTagDetail.hasFollowed);
                activity.setTitle(this.fragment.mTagDetail.name);
            }
        }

        this.fragment.updateUI();
    }

    @Override
    public final void onResponse(Object result) {
        // The untyped Volley result is cast to CircleSpecialPage; any other type throws
        // ClassCastException.
        this.updateTagDetail((CircleSpecialPage) result);
    }
}

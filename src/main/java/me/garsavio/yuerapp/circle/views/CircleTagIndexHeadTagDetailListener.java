/*
 * Receives the tag detail from a Volley request, stores it in the fragment's mTagDetail and
 * refreshes the fragment's UI. If the parent reference is set and its get() still returns an
 * activity, that activity's followed state and title are updated from the same detail first.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.yuerapp.circle.model.CircleSpecialPage;

final class CircleTagIndexHeadTagDetailListener implements com.android.volley.Response.Listener {
    final CircleTagIndexHeadFragment fragment;

    CircleTagIndexHeadTagDetailListener(CircleTagIndexHeadFragment fragment) {
        this.fragment = fragment;
    }

    private void handleResponse(CircleSpecialPage tagDetail) {
        this.fragment.mTagDetail = tagDetail;
        if(this.fragment.parent != null) {
            CircleTagIndexActivity activity = this.fragment.parent.get();
            if(activity != null) {
                activity.updateFollowed(this.fragment.mTagDetail.hasFollowed);
                activity.setTitle(this.fragment.mTagDetail.name);
            }
        }

        // Runs whether or not the activity was found, after mTagDetail is set, so updateUI works
        // on the new detail.
        this.fragment.updateUI();
    }

    @Override
    public final void onResponse(Object response) {
        this.handleResponse(((CircleSpecialPage)response));
    }
}

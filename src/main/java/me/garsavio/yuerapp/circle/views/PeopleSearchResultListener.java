/*
 * Shows the tags returned by a people search. The adapter is emptied, the clear-history footer is
 * removed if present, the new tags are added and the list redraws; the status manager then shows
 * the empty state for zero tags and the idle state otherwise. onResponse runs these steps inline
 * on the raw response, and handleResponse holds the same steps for a typed list.
 */
package me.garsavio.yuerapp.circle.views;

import java.util.List;

import me.garsavio.libs.LoadingState;
import me.garsavio.yuerapp.circle.model.CircleTag;

final class PeopleSearchResultListener implements com.android.volley.Response.Listener {
    final CircleTagPeopleSearchActivity activity;

    PeopleSearchResultListener(CircleTagPeopleSearchActivity activity) {
        this.activity = activity;
    }

    private void handleResponse(List<CircleTag> tags) {
        this.activity.mAdapter.clearItems();
        // Checking indexOf first means a footer that is already gone is not removed again, e.g.
        // when two results arrive in a row.
        if(this.activity.mTVClearHistory != null && this.activity.mAdapter.getFooters().indexOf(this.activity.mTVClearHistory) != -1) {
            this.activity.mAdapter.getFooters().remove(this.activity.mTVClearHistory);
        }

        this.activity.mAdapter.addAllItems(tags);
        this.activity.mAdapter.notifyDataSetChanged();
        // An empty list gives STATE_EMPTY; a list of 3 tags gives STATE_IDLE.
        if(tags.size() == 0) {
            this.activity.mStatusManager.setStatus(LoadingState.STATE_EMPTY);
        }
        else {
            this.activity.mStatusManager.setStatus(LoadingState.STATE_IDLE);
        }
    }

    @Override
    public final void onResponse(Object response) {
        // Unchecked cast: the response must be a List of CircleTag for the adapter.
        List tags = (List)response;
        this.activity.mAdapter.clearItems();
        // Same footer check as in handleResponse.
        if(this.activity.mTVClearHistory != null && this.activity.mAdapter.getFooters().indexOf(this.activity.mTVClearHistory) != -1) {
            this.activity.mAdapter.getFooters().remove(this.activity.mTVClearHistory);
        }

        this.activity.mAdapter.addAllItems(tags);
        this.activity.mAdapter.notifyDataSetChanged();
        // Example: 0 tags shows STATE_EMPTY, 3 tags shows STATE_IDLE.
        if(tags.size() == 0) {
            this.activity.mStatusManager.setStatus(LoadingState.STATE_EMPTY);
        }
        else {
            this.activity.mStatusManager.setStatus(LoadingState.STATE_IDLE);
        }
    }
}

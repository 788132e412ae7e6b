/*
 * Takes the tag search result from Volley and replaces the activity's adapter contents with it. It
 * then sets the status manager to empty or idle based on the result size.
 */
package me.garsavio.yuerapp.global;

import java.util.List;

import me.garsavio.libs.LoadingState;
import me.garsavio.yuerapp.circle.model.CircleTag;

final class SearchTagsResponseListener implements com.android.volley.Response.Listener {
    final PickTagsActivity activity;

    SearchTagsResponseListener(PickTagsActivity activity) {
        this.activity = activity;
    }

    private void refreshTags(List<CircleTag> tags){
        activity.mAdapter.clearItems();
        activity.mAdapter.addAllItems(tags);
        activity.mAdapter.notifyDataSetChanged();
        if (tags.size() == 0) {
            activity.mStatusManager.setStatus(LoadingState.STATE_EMPTY);
        } else {
            activity.mStatusManager.setStatus(LoadingState.STATE_IDLE);
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The cast checks only that the response is a List, so a non-List throws
        // ClassCastException here. A null response throws by tags.size() at the latest.
        List<CircleTag> tags = (List<CircleTag>)response;
        activity.mAdapter.clearItems();
        activity.mAdapter.addAllItems(tags);
        activity.mAdapter.notifyDataSetChanged();
        // For example, zero tags leaves an emptied list in STATE_EMPTY, and three tags gives
        // STATE_IDLE. Because the items are cleared first, results never build up across searches.
        if (tags.size() == 0) {
            activity.mStatusManager.setStatus(LoadingState.STATE_EMPTY);
        } else {
            activity.mStatusManager.setStatus(LoadingState.STATE_IDLE);
        }
    }
}

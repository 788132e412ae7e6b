/*
 * Lists live sessions and routes taps from their rows. BaseListFragment loads data through
 * getRequest, and the adapter renders each LiveSummary with LiveListViewHolder. This fragment is
 * registered as the child click listener. It opens the detail screen for a row, or the provider's
 * user center for a performer.
 */
package me.garsavio.yuerapp.live.views;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.live.model.LiveSummary;
import me.garsavio.yuerapp.live.request.LiveListRequest;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

public class LiveListFragment extends BaseListFragment<LiveSummary, ArrayList<LiveSummary>> implements LiveListClickListener {
    @Override
    protected ApiRequest<ArrayList<LiveSummary>> getRequest(int op) {
        // The op argument is ignored, so every load sends a fresh, identical LiveListRequest.
        return new LiveListRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAdapter().addViewHolder(LiveSummary.class, LiveListViewHolder.class);
        // The fragment is passed as a View.OnClickListener. LiveListViewHolder also stores a
        // listener as its LiveListClickListener when it implements that interface, as this class
        // does.
        getAdapter().setChildViewOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
    }

    @Override
    public void onListItemClick(String liveId) {
        // Uses ARG_LIVE_ID, the key LiveDetailActivity reads its id from.
        new IntentEx(getActivity(), LiveDetailActivity.class)
                .putKeyValueExtras(LiveDetailActivity.ARG_LIVE_ID, liveId)
                .startActivity(getActivity());
    }

    @Override
    public void onPerformerImageClick(int providerId) {
        new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                .putKeyValueExtras("service_provider_id", providerId)
                .startActivity(getActivity());
    }

    @Override
    public void onClick(View view) {

    }
}

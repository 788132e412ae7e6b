/*
 * Lists live sessions of the "show" kind in a list drawn by LiveListViewHolder. Every load sends
 * MyLivesRequest with that value, and apart from that the code matches MyJoinedLiveListFragment.
 * The rows report taps back through LiveListClickListener. A performer image tap opens the service
 * provider page by numeric id, and a row tap opens the live details by string id.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.live.model.LiveSummary;
import me.garsavio.yuerapp.live.views.LiveDetailActivity;
import me.garsavio.yuerapp.live.views.LiveListClickListener;
import me.garsavio.yuerapp.live.views.LiveListViewHolder;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;
import me.garsavio.yuerapp.usercenter.request.MyLivesRequest;

public class MyLiveListFragment extends BaseListFragment<LiveSummary, ArrayList<LiveSummary>> implements LiveListClickListener {

    @Override
    protected ApiRequest<ArrayList<LiveSummary>> getRequest(int page) {
        // page is ignored, so the same request is sent for every load.
        return new MyLivesRequest("show");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getAdapter().addViewHolder(LiveSummary.class, LiveListViewHolder.class);
        // Registers this fragment as the listener that the row holders call back with performer
        // and row taps.
        this.getAdapter().setChildViewOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns off the divider lines next to the list's header and footer views.
        this.getListView().setFooterDividersEnabled(false);
        this.getListView().setHeaderDividersEnabled(false);
    }

    @Override
    public void onPerformerImageClick(int id) {
        // The provider id is passed as an int under "service_provider_id".
        new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                .putKeyValueExtras("service_provider_id", id)
                .startActivity(getActivity());
    }

    @Override
    public void onListItemClick(String liveId) {
        // The live id is passed as a string under "live_id".
        new IntentEx(getActivity(), LiveDetailActivity.class)
                .putKeyValueExtras("live_id", liveId)
                .startActivity(getActivity());
    }

    @Override
    public void onClick(View v) {

    }
}

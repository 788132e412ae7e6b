/*
 * Lists the users of one live session, fetched by LiveMembersRequest and rendered by
 * LiveParticipantsViewHolder. Automatic loading is off, so nothing is requested until fetchData
 * stores an id and starts a load; getRequest then builds the request from that id. Tapping a row
 * opens ServiceProviderUserCenterActivity for that user.
 */
package me.garsavio.yuerapp.live.views;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.circle.model.CircleUser;
import me.garsavio.yuerapp.live.request.LiveMembersRequest;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

public class LiveParticipantsFragment extends BaseListFragment<CircleUser, List<CircleUser>> {

    @IntentArgs(key = "live_id")
    public String liveId;

    @Override
    protected ApiRequest<List<CircleUser>> getRequest(int offset, int count) {

        // The paging arguments are not used: the request is built from liveId alone.
        ApiRequest<List<CircleUser>> request = new LiveMembersRequest(liveId);
        return request;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With auto-loading off, no request goes out before liveId is known;
        // LiveParticipantsActivity supplies the id by calling fetchData.
        setAutoLoadData(false);
        getAdapter().addViewHolder(LiveParticipantsViewHolder.class);
    }

    public void fetchData(String id) {
        this.liveId = id;
        this.loadingData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setDividerHeight(1);
        // This message is shown when the loaded list is empty.
        getStatusManager().setEmptyMsg(getString(R.string.empty_live_participants));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The adapter item is cast to CircleUser; its id and nickname become the extras the next
        // screen reads as provider id and name.
        CircleUser circleUser = (CircleUser) parent.getItemAtPosition(position);

        FragmentActivity ac = this.getActivity();
        IntentEx intent = new IntentEx(ac, ServiceProviderUserCenterActivity.class);
        intent.putKeyValueExtras("service_provider_id", circleUser.id);
        intent.putKeyValueExtras("service_provider_name", circleUser.nickname);
        intent.startActivity(getActivity());
    }
}

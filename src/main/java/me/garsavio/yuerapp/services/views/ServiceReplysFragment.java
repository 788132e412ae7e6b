/*
 * Lists the reviews of one service. Automatic loading is turned off, so nothing loads until
 * setServiceId stores the id and calls loadingData. Each request is built only from mServiceId,
 * and its result is shown as is. The fragment registers itself as the adapter's child click
 * listener, and onUserClick opens ServiceProviderUserCenterActivity with the user's id and
 * nickname.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.services.model.AccountBrief;
import me.garsavio.yuerapp.services.model.Review;
import me.garsavio.yuerapp.services.request.ReviewListRequest;

/**
 *         服务评价
 */
public class ServiceReplysFragment extends BaseListFragment< Review, ArrayList<Review> > implements ServiceUserClickCallback{

    /**
     * Stays zero until setServiceId is called.
     */
    private int mServiceId;

    @Override
    protected List<Review> getItemsFromResult(ArrayList<Review> result, boolean stable) {
        return result;
    }

    @Override
    protected ApiRequest<ArrayList<Review>> getRequest(int start) {
        // The request carries only the service id, not the start offset.
        return new ReviewListRequest().setParams(mServiceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAdapter().addViewHolder(ServiceReplyViewHolder.class);
        setAutoLoadData(false);
    }

    @Override
    public void onUserClick(AccountBrief user) {

        // A null user is ignored and nothing opens.
        if ( user != null ) {
            new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                    .putKeyValueExtras("service_provider_id", user.id)
                    .putKeyValueExtras("service_provider_name", user.nickname)
                    .startActivity(getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setDividerHeight(0);
        // Handing this fragment to the adapter lets each ServiceReplyViewHolder store it as its
        // ServiceUserClickCallback.
        getAdapter().setChildViewOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }



    public void setServiceId(int serviceId) {
        this.mServiceId = serviceId;

        loadingData(false);
    }

    public boolean isAtTop() {
        // Counts as at the top only when the list's vertical scroll distance is exactly zero.
        return getScrollDistanceY() == 0;
    }
}

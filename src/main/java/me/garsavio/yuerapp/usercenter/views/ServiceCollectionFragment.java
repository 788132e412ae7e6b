/*
 * Shows the user's collected services as a list. getRequest builds a CollectionsRequest for the
 * service collection type, and onCreate registers ServiceCollectionViewHolder with the adapter to
 * draw each ServiceItem in the response. onViewCreated removes list dividers, attaches an item
 * click listener, starts the first load and sets the empty-list message.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.circle.model.CircleConstants;
import me.garsavio.yuerapp.services.model.ServiceItem;
import me.garsavio.yuerapp.usercenter.request.CollectionsRequest;

public class ServiceCollectionFragment extends BaseListFragment<ServiceItem, List<ServiceItem>> {

    @Override
    protected ApiRequest<List<ServiceItem>> getRequest(int page, int size) {
        // The page and size arguments are ignored, so every call returns the same request whatever
        // page is asked for.
        return new CollectionsRequest(CircleConstants.COLLECTION_TYPE_SERVICE);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAdapter().addViewHolder(ServiceItem.class, ServiceCollectionViewHolder.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setHeaderDividersEnabled(false);
        getListView().setFooterDividersEnabled(false);
        getListView().setDividerHeight(0);
        getListView().setOnItemClickListener(new ServiceItemClickListener(this));
        loadingData(true);
        getStatusManager().setEmptyMsg(getString(R.string.empty_usercenter_colletion_service));
    }
}

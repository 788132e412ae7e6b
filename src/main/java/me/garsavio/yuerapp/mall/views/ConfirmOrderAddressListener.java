/*
 * Handles the address-list response on the confirm-order screen and switches the activity between
 * two layouts. With one or more addresses it shows the commit-order container, builds an
 * AddressAdapter over the list, selects mData at the adapter's checkedIndex and calls
 * initCommitOrderView. With a null or empty list it shows the edit container and the empty view,
 * calls initEditView and sets type to 1, which makes AddressSaveListener send an add rather than
 * an edit.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

import com.android.volley.Response;
import me.garsavio.yuerapp.mall.model.ShippingAddress;

import java.util.List;

final class ConfirmOrderAddressListener implements Response.Listener {
    final MallConfirmOrderActivity activity;

    ConfirmOrderAddressListener(MallConfirmOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the same steps as onResponse, on a list that is already typed.
     */
    private void showAddresses(List<ShippingAddress> results) {
        this.activity.dismissLoadingProgress();
        if (results != null && results.size() > 0) {
            this.activity.editAddrContainer.setVisibility(View.GONE);
            this.activity.commitOrderContainer.setVisibility(View.VISIBLE);

            this.activity.mAdapter = new AddressAdapter(this.activity, results);
            this.activity.mData = results.get(this.activity.mAdapter.checkedIndex);

            this.activity.initCommitOrderView();
        } else {
            this.activity.editAddrContainer.setVisibility(View.VISIBLE);
            this.activity.commitOrderContainer.setVisibility(View.INVISIBLE);
            this.activity.addrEmptyView.setVisibility(View.VISIBLE);

            this.activity.initEditView();
            this.activity.type = 1;
        }
    }

    @Override
	public final void onResponse(Object response) {
        List results = (List)response;
        this.activity.dismissLoadingProgress();
        if (results != null && results.size() > 0) {
            this.activity.editAddrContainer.setVisibility(View.GONE);
            this.activity.commitOrderContainer.setVisibility(View.VISIBLE);

            this.activity.mAdapter = new AddressAdapter(this.activity, results);
            // The initial selection is whatever checkedIndex the new AddressAdapter starts with,
            // so that index must fall inside results.
            this.activity.mData = (ShippingAddress)results.get(this.activity.mAdapter.checkedIndex);

            this.activity.initCommitOrderView();
        } else {
            this.activity.editAddrContainer.setVisibility(View.VISIBLE);
            this.activity.commitOrderContainer.setVisibility(View.INVISIBLE);
            this.activity.addrEmptyView.setVisibility(View.VISIBLE);

            this.activity.initEditView();
            this.activity.type = 1;
        }
    }
}

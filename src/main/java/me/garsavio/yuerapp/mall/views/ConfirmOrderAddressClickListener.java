/*
 * Handles a tap on a row of the confirm-order address list. The tapped ShippingAddress becomes the
 * activity's mData, and its position becomes the adapter's checkedIndex so the redrawn list shows
 * it checked; toggleArrdList is then called.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.yuerapp.mall.model.ShippingAddress;

final class ConfirmOrderAddressClickListener implements AdapterView.OnItemClickListener {
    final MallConfirmOrderActivity activity;
    
    ConfirmOrderAddressClickListener(MallConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    public final void onItemClick(AdapterView parent, View view, int position, long 
id) {
        // Taps are ignored until mAdapter exists, which ConfirmOrderAddressListener sets once a
        // non-empty address list arrives.
        if (this.activity.mAdapter != null) {
            this.activity.mData = (ShippingAddress)parent.getItemAtPosition(position);
            this.activity.mAdapter.checkedIndex = position;
            this.activity.mAdapter.notifyDataSetChanged();
            this.activity.toggleArrdList();
        }
    }
}

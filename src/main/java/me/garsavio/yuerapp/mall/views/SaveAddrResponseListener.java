/*
 * Handles the server reply after an address is saved on the confirm-order screen. A failed reply
 * only hides the loading indicator and shows the server message. A successful reply switches the
 * screen from the edit form back to the order view and stores the returned id in the activity's
 * edited address. It then either builds the first address adapter or merges the address into the
 * existing list.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class SaveAddrResponseListener implements com.android.volley.Response.Listener
{
    final MallConfirmOrderActivity activity;
    
    SaveAddrResponseListener(MallConfirmOrderActivity activity)
    {
        this.activity = activity;
    }
    
    /* (non-Javadoc)
     * @see com.android.volley.Response.Listener#onResponse(java.lang.Object)
     */
    @Override
    public void onResponse(Object response)
    {
        handleSaveAddrResult((me.garsavio.yuerapp.mall.model.AddressIdResponse) response);
    }
    
    private void handleSaveAddrResult(me.garsavio.yuerapp.mall.model.AddressIdResponse addrIdResponse)
    {
        // Dismissed before the success check, so the indicator closes in both outcomes.
        activity.dismissLoadingProgress();
        if (!addrIdResponse.success)
        {
            activity.showToast(addrIdResponse.msg);
            return;
        }
        
        activity.addrEmptyView.setVisibility(View.GONE);
        activity.showToast("保存成功");
        activity.commitOrderContainer.setVisibility(View.VISIBLE);
        activity.editAddrContainer.setVisibility(View.GONE);
        // The id is stored before the list is searched, so the replace loop below matches entries
        // against the server's id.
        activity.mData.addressId = addrIdResponse.addrId;
        if (activity.mAdapter == null)
        {
            // With no adapter yet, the saved address becomes a one-entry list and the commit-order
            // view is set up around it.
            List<me.garsavio.yuerapp.mall.model.ShippingAddress> list =
                    new ArrayList<me.garsavio.yuerapp.mall.model.ShippingAddress>();
            list.add(activity.mData);
            activity.mAdapter = new AddressAdapter(activity, list);
            activity.initCommitOrderView();
        }
        else
        {
            // Type 1 appends mData as a new entry. Any other type replaces every entry whose id
            // equals mData's id.
            if (activity.type == 1)
            {
                activity.mAdapter.addrList.add(activity.mData);
            }
            else
            {
                for (int i = 0; i < activity.mAdapter.addrList.size(); i++)
                {
                    if (activity.mAdapter.addrList.get(i).addressId == activity.mData.addressId)
                    {
                        activity.mAdapter.addrList.set(i, activity.mData);
                    }
                }
            }
            
            // Keeps a single default: when the saved address is the default, every other entry has
            // its flag cleared.
            if (activity.mData.isDefault() == true)
            {
                for (me.garsavio.yuerapp.mall.model.ShippingAddress addr : activity.mAdapter.addrList)
                {
                    if (addr.addressId != activity.mData.addressId)
                    {
                        addr.isDefault = me.garsavio.yuerapp.mall.model.ShippingAddress.IS_NOT_DEFAULT;
                    }
                }
            }
            
            activity.mAdapter.notifyDataSetChanged();
        }
    }
}

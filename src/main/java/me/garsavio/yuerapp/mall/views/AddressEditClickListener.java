/*
 * Handles a tap on one row's edit icon by passing that row's address to the adapter's current edit
 * listener.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

final class AddressEditClickListener implements View.OnClickListener
{
    final me.garsavio.yuerapp.mall.model.ShippingAddress address;
    
    final AddressAdapter adapter;
    
    AddressEditClickListener(AddressAdapter adapter, me.garsavio.yuerapp.mall.model.ShippingAddress address)
    {
        this.adapter = adapter;
        this.address = address;
    }
    
    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v)
    {
        // The listener is read at click time and may be unset, in which case the tap does nothing.
        if (adapter.listener != null)
        {
            adapter.listener.clickEdit(address);
        }
    }
}

/*
 * Passes a checkbox change on an address row to the holder's listener as a set-default request.
 * The row position is fixed when this listener is created.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.widget.CompoundButton;

final class DefaultAddressCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AddressManageViewHolder holder;
    final int position;

    DefaultAddressCheckListener(AddressManageViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // If no listener is attached to the holder, the change is dropped without any effect.
        if (this.holder.mListener != null)
            this.holder.mListener.onSetDefaultAddress(this.position, isChecked);
    }
}

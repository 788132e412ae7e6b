/*
 * Forwards a tap on an address row's delete control to the holder's listener, passing the row
 * position fixed when this listener was built.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class AddressDeleteClickListener
        implements View.OnClickListener {
    final AddressManageViewHolder holder;
    final int position;

    AddressDeleteClickListener(AddressManageViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // mListener is read at click time, so a listener set after binding still applies, and with
        // none set the tap is ignored.
        if (this.holder.mListener != null)
            this.holder.mListener.onDelAddressClick(this.position);
    }
}

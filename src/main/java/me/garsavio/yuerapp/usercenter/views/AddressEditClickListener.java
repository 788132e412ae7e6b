/*
 * Forwards a click on an address row to the holder's mListener as an edit request, using the row
 * position fixed when this listener was created.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class AddressEditClickListener implements View.OnClickListener {
    final int position;
    final AddressManageViewHolder holder;

    AddressEditClickListener(AddressManageViewHolder holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.mListener != null) {
            this.holder.mListener.onEditAddressClick(this.position);
        }
    }
}

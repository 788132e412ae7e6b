package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

/**
 * Reports a delete tap for the address at the position captured when this listener was built.
 */
final class AddressDeleteClickListener
        implements View.OnClickListener {
    final AddressManageViewHolder holder;
    final int position;

    AddressDeleteClickListener(AddressManageViewHolder paramAddressManageViewHolder, int paramInt) {
        this.holder = paramAddressManageViewHolder;
        this.position = paramInt;
    }

    @Override
    public void onClick(View paramView) {
        // mListener is read at click time. When it is null, the tap is ignored.
        if (this.holder.mListener != null)
            this.holder.mListener.onDelAddressClick(this.position);
    }
}

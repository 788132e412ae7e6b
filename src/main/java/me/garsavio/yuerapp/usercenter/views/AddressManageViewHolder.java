/*
 * Shows one ShippingAddress as a row in the address management list: name, phone and detail text,
 * a default-address checkbox, and edit and delete buttons. The view fields carry @ViewBinding ids
 * that the matching processor fills. setChildViewOnClickListener keeps the adapter's listener when
 * it also implements AddressItemListener. setData builds per-row checkbox and click listener
 * objects from this holder and the row's addressId, so each action carries the id of the address
 * it belongs to.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.mall.model.ShippingAddress;

/**
 * 地址管理的childview
 */
public class AddressManageViewHolder extends G7ViewHolder<ShippingAddress> {

    @ViewBinding(id = R.id.user_name)
    TextView userName;
    @ViewBinding(id = R.id.user_tel)
    TextView userTel;

    @ViewBinding(id = R.id.address_str)
    TextView address;

    @ViewBinding(id = R.id.default_addr_checkbox)
    CheckBox defaultAddr;

    @ViewBinding(id = R.id.edit_address)
    TextView editAddress;
    @ViewBinding(id = R.id.delete_address)
    TextView delAddress;

    /**
     * Set only when the listener handed to setChildViewOnClickListener implements
     * AddressItemListener; any other listener type leaves it unchanged.
     */
    AddressItemListener mListener;

    @Override
    public int getViewLayout(ShippingAddress item) {
        return R.layout.view_address_list_item;
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener l) {
        super.setChildViewOnClickListener(l);
        if (l instanceof AddressItemListener) {
            mListener = (AddressItemListener) l;
        }
    }

    @Override
    protected void setData(Context context, ShippingAddress data) {
        final int addressId = data.addressId;
        // A null or empty name, phone or detail shows as an empty string, so a reused row never
        // keeps another address's text.
        userName.setText(!TextUtils.isEmpty(data.addressName) ? data.addressName : "");
        userTel.setText(!TextUtils.isEmpty(data.addressMobile) ? data.addressMobile : "");
        address.setText(!TextUtils.isEmpty(data.addressDetail) ? data.addressDetail : "");
        // The old listener is detached before setChecked, because setChecked fires any attached
        // OnCheckedChangeListener. Without this, rebinding a reused row would report the new
        // address's state through the previous address's listener.
        defaultAddr.setOnCheckedChangeListener(null);
        defaultAddr.setChecked(data.isDefault());
        // Only a non-default address can be made default. The current default's checkbox is made
        // unclickable and has no listener, so the user cannot uncheck it and leave no default.
        if (!data.isDefault()) {
            defaultAddr.setClickable(true);
            defaultAddr.setOnCheckedChangeListener(new DefaultAddressCheckListener(this, addressId));
        } else {
            defaultAddr.setClickable(false);
            defaultAddr.setOnCheckedChangeListener(null);
        }

        editAddress.setOnClickListener(new AddressEditClickListener(this, addressId));
        delAddress.setOnClickListener(new AddressDeleteClickListener(this, addressId));
    }
}

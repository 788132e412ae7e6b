/*
 * Binding helper for AddressActivity: it supplies the activity_address layout, looks up the six
 * annotated views into the activity's fields and copies the "address_data" extra into
 * mAddressData. The extra key matches AddressActivity.ARG_ADDRESS_DATA; if the bundle or key is
 * missing, mAddressData is left unchanged.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.yuerapp.mall.model.ShippingAddress;

//------------------------------------------------
// Modify the following code at your own risk.
//------------------------------------------------

public class AddressActivity$$Processor<T extends AddressActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T target) {
        // Each lookup passes the field's current value along with the view id, so every field on
        // the activity is reassigned from the layout.
        target.mUserName = getView(target, R.id.user_name, target.mUserName);
        target.mUserMobile = getView(target, R.id.user_mobile, target.mUserMobile);
        target.mUserProvince = getView(target, R.id.user_province, target.mUserProvince);
        target.mDetailAddress = getView(target, R.id.user_detail_address, target.mDetailAddress);
        target.mCheckBox = getView(target, R.id.default_addr_checkbox, target.mCheckBox);
        target.mSetDefaultBar = getView(target, R.id.set_default_ll, target.mSetDefaultBar);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_address;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        // A missing bundle or key leaves mAddressData as it was, and a fresh activity then treats
        // it as a new address.
        if (bundle == null || !bundle.containsKey("address_data")) {
            return;
        }

        // The extra must be a ShippingAddress, or this cast throws.
        target.mAddressData = (ShippingAddress) bundle.get("address_data");
    }
}

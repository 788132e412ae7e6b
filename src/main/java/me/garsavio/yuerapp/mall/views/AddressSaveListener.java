/*
 * Validates the address form of the owning AddressActivity when save is clicked and copies each
 * field into the activity's shared mAddressData along the way. It then sends a SaveAddressRequest
 * and closes the activity. Checks run in a fixed order: name, mobile, region, then detail address.
 * The first failure shows a toast and returns, so later fields of mAddressData keep their earlier
 * values.
 */
package me.garsavio.yuerapp.mall.views;

import android.text.TextUtils;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.mall.model.ShippingAddress;
import me.garsavio.yuerapp.mall.request.SaveAddressRequest;

final class AddressSaveListener implements View.OnClickListener {
    final AddressActivity activity;
    
    AddressSaveListener(AddressActivity activity) {
        this.activity = activity;
    }
    
    public final void onClick(View v) {
        // customerId is written from the session before any check runs, so it is set even when
        // validation stops early.
        UserSession mUserSession = UserSession.getInstance(this.activity.getApplicationContext());
        this.activity.mAddressData.customerId = mUserSession.userId;
        this.activity.mAddressData.addressName = this.activity.mUserName.getText().toString();
        if (TextUtils.isEmpty(this.activity.mAddressData.addressName)) {
            this.activity.showToast("请输入姓名！");
        } else {
            this.activity.mAddressData.addressMobile = this.activity.mUserMobile.getText().toString();
            if (TextUtils.isEmpty(this.activity.mAddressData.addressMobile)) {
                this.activity.showToast("请输入手机号码！");
            } else {
                String pCAStr = this.activity.mUserProvince.getText().toString();
                // Text equal to the hint resource counts as no region chosen; the region text
                // itself is never copied into mAddressData.
                String hint = this.activity.getResources().getString(R.string.user_center_address_user_province_hint);
                if (hint.equals(pCAStr)) {
                    this.activity.showToast("请选择省市区！");
                } else {
                    this.activity.mAddressData.addressDetail = this.activity.mDetailAddress.getText().toString();
                    if (TextUtils.isEmpty(this.activity.mAddressData.addressDetail)) {
                        this.activity.showToast("请输入详细地址！");
                    } else {
                        this.activity.mAddressData.isDefault = this.activity.mCheckBox.isChecked() ? ShippingAddress.IS_DEFAULT : ShippingAddress.IS_NOT_DEFAULT;
                        // type 1 sends ADD_ADDRESS. Any other type sends EDIT_ADDRESS.
                        if (this.activity.type == 1) {
                            new SaveAddressRequest(this.activity.mAddressData, SaveAddressRequest.ADD_ADDRESS).send(this.activity, this);
                        } else {
                            new SaveAddressRequest(this.activity.mAddressData, SaveAddressRequest.EDIT_ADDRESS).send(this.activity, this);
                        }
                        // finish runs right after send and does not wait for the request to
                        // complete; this listener is the second argument that send receives.
                        this.activity.finish();
                    }
                }
            }
        }
    }
}

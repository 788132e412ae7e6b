/*
 * Describes a POST call with JSON-format parameters that sends a whole shipping address object
 * under customerAddress, along with a type flag, and reads back an address id response.
 */
package me.garsavio.yuerapp.mall.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.AddressIdResponse;
import me.garsavio.yuerapp.mall.model.ShippingAddress;

public final class SaveAddressRequest extends ApiRequest<AddressIdResponse> {

    /**
     * These values are meant for the constructor's type argument, which is sent unchanged as the
     * type field.
     */
    public static final int ADD_ADDRESS = 1;
    public static final int EDIT_ADDRESS = 2;

    public SaveAddressRequest(ShippingAddress shippingAddress, int type) {
        setMethod(Request.Method.POST);
        setJsonFormatParams(true);
        setPath("/store/customer/address/save");
        addParams("customerAddress", shippingAddress);
        addParams("type", type);
    }
}

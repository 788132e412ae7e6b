/*
 * Describes a GET call to the customer address query path that sends one customerId and reads the
 * response as a list of shipping addresses.
 */
package me.garsavio.yuerapp.mall.request;

import java.util.List;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.ShippingAddress;

public final class AddressListRequest extends ApiRequest<List<ShippingAddress>> {

    public AddressListRequest(int customerId) {
        setMethod(Request.Method.GET);
        setPath("/store/customer/address/query");
        addParams("customerId", customerId);
    }
}

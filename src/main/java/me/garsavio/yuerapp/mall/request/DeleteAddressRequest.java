/*
 * Describes a GET call to the address delete path that sends one addressId and reads the response
 * as a generic API result.
 */
package me.garsavio.yuerapp.mall.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

public final class DeleteAddressRequest extends ApiRequest<ApiResult> {

    public DeleteAddressRequest(int addressId) {
        setMethod(Request.Method.GET);
        setPath("/store/customer/address/delete");
        addParams("addressId", addressId);
    }
}

/*
 * Builds the request to the user sign-in endpoint, whose reply is read as a generic ApiResult
 * rather than a home model type.
 */
package me.garsavio.yuerapp.home.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

public final class SignInRequest extends ApiRequest<ApiResult> {
    public SignInRequest() {
        // POST, unlike the read requests beside it.
        setMethod(Request.Method.POST);
        setPath("/yuer/api/user/sign_in/");
    }
}

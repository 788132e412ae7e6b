package me.garsavio.yuerapp.home.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

public final class SignInRequest extends ApiRequest<ApiResult> {
    public SignInRequest() {
        // Method code 1, unlike the read requests beside it.
        setMethod(1);
        setPath("/yuer/api/user/sign_in/");
    }
}

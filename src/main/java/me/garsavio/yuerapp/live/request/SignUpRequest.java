/*
 * Builds a POST that signs the user up for one live session, identified by live_id.
 */
package me.garsavio.yuerapp.live.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

public final class SignUpRequest extends ApiRequest<ApiResult>
{
    public SignUpRequest(final String live_id)
    {
        setMethod(Request.Method.POST);
        setPath("/yuer/api/live/sign_up/");
        addParams("live_id", live_id);
    }
}

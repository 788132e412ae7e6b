/*
 * Builds a POST to the create_order endpoint for a single live session id, and the reply is parsed
 * as a LiveResponse.
 */
package me.garsavio.yuerapp.live.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.live.model.LiveResponse;

public final class CreateOrderRequest extends ApiRequest<LiveResponse>
{
    public CreateOrderRequest(final String live_id)
    {
        setMethod(Request.Method.POST);
        setPath("/yuer/api/live/create_order/");
        addParams("live_id", live_id);
    }
}

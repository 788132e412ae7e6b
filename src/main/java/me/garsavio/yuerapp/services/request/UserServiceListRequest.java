/*
 * Lists a user's services from the v2 endpoint, parsed as ItemEnvelope items; setParams adds the
 * user ID before sending.
 */
package me.garsavio.yuerapp.services.request;

import com.android.volley.Request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.ItemEnvelope;

public final class UserServiceListRequest extends ApiRequest<ArrayList<ItemEnvelope>> {

    public UserServiceListRequest() {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/service/v2/user_services/list/");
    }

    /**
     * Returns this for chaining into setListener and send.
     */
    public final UserServiceListRequest setParams(String userId) {
        addParams("user_id", userId);
        return this;
    }
}

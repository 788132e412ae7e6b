/*
 * Has the same shape as MessageListRequest but targets the service messages path: it sends
 * last_msg_id and reads back UserMessage entries.
 */
package me.garsavio.yuerapp.usercenter.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.usercenter.model.UserMessage;

public final class ServiceMessageListRequest extends ApiRequest<List<UserMessage>> {

    public ServiceMessageListRequest(int last_msg_id) {
        setMethod(0);
        setPath("/yuer/api/user/service_messages/list/");
        addParams("last_msg_id", last_msg_id);
    }

}

/*
 * Requests the user's message list, sending last_msg_id as its only parameter and reading back
 * UserMessage entries.
 */
package me.garsavio.yuerapp.usercenter.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.usercenter.model.UserMessage;

public final class MessageListRequest extends ApiRequest<List<UserMessage>> {

    public MessageListRequest(int last_msg_id) {
        setMethod(0);
        setPath("/yuer/api/user/messages/list/");
        addParams("last_msg_id", last_msg_id);
    }

}

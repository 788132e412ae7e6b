/*
 * Requests the message center list as MessageItem entries. setMethod is never called, so the
 * method is whatever ApiRequest starts with.
 */
package me.garsavio.yuerapp.usercenter.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.model.payment.MessageItem;

public final class MessageCenterRequest extends ApiRequest<List<MessageItem>> {

    public MessageCenterRequest() {
        setPath("/api/v6/message_center/");
    }

}

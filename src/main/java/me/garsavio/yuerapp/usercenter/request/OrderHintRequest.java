/*
 * Requests order hints for the user with no parameters and decodes a single OrderHints object.
 */
package me.garsavio.yuerapp.usercenter.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.usercenter.model.OrderHints;

public final class OrderHintRequest extends ApiRequest<OrderHints>{


    public OrderHintRequest() {
        setMethod(0);
        setPath("/yuer/api/service/orders/hint/");
    }
}

/*
 * Requests reply entries for the user, with the is_receive flag choosing which set is returned.
 * setMethod is not called, so the default method applies.
 */
package me.garsavio.yuerapp.usercenter.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.usercenter.model.CircleReply;

public final class MyRepliesRequest extends ApiRequest<List<CircleReply>> {

    public MyRepliesRequest(boolean is_receive) {
        setPath("/yuer/api/group/topics/my_replies/");
        addParams("is_receive", is_receive);

    }

}

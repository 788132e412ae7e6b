/*
 * Requests the topics the user has praised as TopicSummary entries. It leaves the method at
 * ApiRequest's default because setMethod is not called.
 */
package me.garsavio.yuerapp.usercenter.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.usercenter.model.TopicSummary;

public final class MyPraisesRequest extends ApiRequest<List<TopicSummary>> {

    public MyPraisesRequest() {
        setPath("/yuer/api/group/topics/my_praises/");
    }
}

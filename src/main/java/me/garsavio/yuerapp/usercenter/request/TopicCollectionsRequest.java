/*
 * Reads collected topics as CircleTopic entries from the shared collections list path. TYPE_TOPIC
 * is offered as a collection_type value, though the constructor accepts any string.
 */
package me.garsavio.yuerapp.usercenter.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;

public final class TopicCollectionsRequest extends ApiRequest<List<CircleTopic>> {

    public static final String TYPE_TOPIC = "topic";

    public TopicCollectionsRequest(String collection_type) {
        setMethod(0);
        setPath("/yuer/api/user/collections/list/");
        addParams("collection_type", collection_type);
    }
}

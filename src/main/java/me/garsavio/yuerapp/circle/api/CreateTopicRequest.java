/*
 * Posts a new topic. Callers construct it, then chain setParams with the content, image ids, place
 * name and tag ids. Once the call succeeds, it raises the topic count kept in UserSession, so code
 * that reads the session sees the new total without reloading it.
 */
package me.garsavio.yuerapp.circle.api;

import android.content.Context;

import com.android.volley.Request;

import java.util.Arrays;
import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;
import me.garsavio.yuerapp.global.UserSession;

/**
 * 发话题-接口
 *
 */
public final class CreateTopicRequest extends ApiRequest<ApiResult> {

    public CreateTopicRequest() {

        super();
        setMethod(Request.Method.POST);
        setPath("/yuer/api/group/topics/create/");
    }

    @Override
    protected final void onSuccess(Context context, ApiResult object) {
        // The parent's success handling runs first. The counter is touched only afterwards, and
        // only when a session instance exists.
        super.onSuccess(context, object);

        UserSession userSession = UserSession.getInstance(context);
        if (userSession != null) {
            userSession.topicCount++;
        }
    }

    /**
     * 设置发话题的内容
     *
     * @param content   帖子内容
     * @param imgs      帖子包含的图片的id
     * @param placeName 地点
     * @param tagIds    话题标签
     */
    public final CreateTopicRequest setParams(String content, String imgs[], String placeName, List<Integer> tagIds) {
        // imgs must not be null, because Arrays.asList throws NullPointerException on a null
        // array. The ids are sent as a List; for example, {"a","b"} becomes [a, b].
        addParams("content", content,
                "images", Arrays.asList(imgs),
                "place", placeName,
                "tags", tagIds);

        return this;
    }
}

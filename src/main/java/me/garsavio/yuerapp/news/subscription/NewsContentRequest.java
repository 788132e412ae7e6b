/*
 * API request for one news item, addressed by id in the path (for example 42 gives /api/news/42/),
 * with the device id as a parameter.
 */
package me.garsavio.yuerapp.news.subscription;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.news.model.NewsItem;

public final class NewsContentRequest extends ApiRequest<NewsItem> {
    public NewsContentRequest(int newsId, String deviceId) {
        setPath(String.format("/api/news/%d/", newsId));
        addParams("deviceId", deviceId);
    }
}

/*
 * A GET request for the news list at /api/news/, whose reply is read as a list of NewsItem.
 */
package me.garsavio.yuerapp.news.subscription;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.news.model.NewsItem;

public final class NewsListRequest extends ApiRequest<List<NewsItem>> {

    public NewsListRequest() {
        setMethod(Request.Method.GET);
        setPath("/api/news/");
    }
}

package me.garsavio.GarsavioYuer.net.request;

import java.util.Locale;

import me.garsavio.model.network.OperationCallback;

/**
 * A page of the signed-in user's own posts.
 */
public class MyBBSPostListRequest extends BBSPostListRequest {
    public MyBBSPostListRequest(int start, int count, OperationCallback callback) {
        super(start, count, callback);
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/yuer/bbs/my_post_list/?start_num=%d&count=%d", start, count);
    }
}

/*
 * POSTs a news id, a token and a user id to the register path, and does not parse the reply.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class WeiboInfoRegisterRequest extends AbstractPostRequest {

    private int newsId;
    private String sinaUser;
    private String weiboToken;

    public WeiboInfoRegisterRequest(int newsId, String weiboToken, String sinaUser,
            OperationCallback callback) {
        super(callback);
        this.newsId = newsId;
        this.weiboToken = weiboToken;
        this.sinaUser = sinaUser;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/news/reg_weibo_info/";
    }

    @Override
    protected final String[] getPostData() {
        // The user id is sent with the prefix @sina@, e.g. sinaUser 123 gives @sina@123, and the
        // news id becomes its decimal string.
        return new String[]{"news_id", "" + this.newsId, "sina_token", this.weiboToken, "user_id",
                "@sina@" + this.sinaUser};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        return null;
    }
}

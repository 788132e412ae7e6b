/*
 * Builds a POST that submits a score for one live session, with the score sent as a plain integer
 * parameter.
 */
package me.garsavio.yuerapp.live.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

/**
 * 直播评价
 */
public final class LiveReviewRequest extends ApiRequest<ApiResult>
{
    /**
     * Score values for the constructor, rising from bad (1) through so-so (2) to good (3). The
     * constructor sends whatever int it is given.
     */
    public static final int SCORE_BAD = 1;
    public static final int SCORE_GOOD = 3;
    public static final int SCORE_SOSO = 2;

    public LiveReviewRequest(final String live_id, final int score)
    {
        setMethod(Request.Method.POST);
        setPath("/yuer/api/live/review/");
        addParams("live_id", live_id);
        addParams("score", score);
    }
}

/*
 * Follows or unfollows a user or tag by POST. The constructor picks the endpoint from the flag and
 * keeps the flag, and setParams adds followee_type. On success, the followee count in UserSession
 * moves by one in the matching direction.
 */
package me.garsavio.yuerapp.circle.api;

import android.content.Context;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;
import me.garsavio.yuerapp.global.UserSession;

/**
 * 关注接口
 *
 */
public final class FollowRequest extends ApiRequest<ApiResult> {

    /**
     * Kept from the constructor so onSuccess knows whether to add or subtract one.
     */
    private boolean mFollow;

    /**
     * 关注API请求。
     *
     * @param id     关注对象的id
     * @param follow true为 follow，false为 unfollow
     */
    public FollowRequest(int id, boolean follow) {
        super();
        mFollow = follow;

        setMethod(Request.Method.POST);
        if (follow) {
            setPath("/yuer/api/group/follow/%s/", id);
        } else {
            setPath("/yuer/api/group/unfollow/%d/", id);
        }
    }

    @Override
    protected final void onSuccess(Context context, ApiResult object) {
        super.onSuccess(context, object);

        UserSession userSession = UserSession.getInstance(context);
        if (userSession != null) {
            // Example: a count of 5 becomes 6 after a follow and 4 after an unfollow. This only
            // happens when a session instance exists.
            userSession.followeeCount = userSession.followeeCount + (mFollow ? 1 : -1);
        }
    }

    /**
     * 设置关注的类型
     *
     * @param followeeType user/tag
     */
    public final FollowRequest setParams(FolloweeType followeeType) {
        // The FolloweeType constant itself, user or tag, is handed to addParams under
        // followee_type rather than a string.
        addParams("followee_type", followeeType);
        return this;
    }
}

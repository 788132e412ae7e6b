/*
 * Builds a GET request for one user's public profile by formatting the integer user id into the
 * path. The reply is parsed as a CircleUser.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleUser;

/**
 * 用户详细信息Request
 * 
 */
public final class UserProfileRequest extends ApiRequest<CircleUser> {

    public UserProfileRequest(int userId) {

        setMethod(Request.Method.GET);
        setPath("/yuer/api/user/public_user_profile/" + "%d/", userId);
    }
}

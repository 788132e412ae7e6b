/*
 * Fetches a user's public profile, parsed as UserProfile.
 */
package me.garsavio.yuerapp.services.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.UserProfile;

/**
 * 用户公开资料
 */
public final class PublicUserProfileRequest extends ApiRequest<UserProfile> {

    public PublicUserProfileRequest(String userId) {
        setMethod(Request.Method.GET);
        // The user ID fills the %s slot, e.g. "42" gives
        // /yuer/api/user/v2/public_user_profile/42/.
        setPath("/yuer/api/user/v2/public_user_profile/%s/", userId);
    }
}

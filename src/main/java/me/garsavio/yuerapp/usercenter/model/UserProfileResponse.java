/*
 * Wraps the profile reply: the ApiResult fields plus the user's session, which Gson reads from the
 * data key.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

import me.garsavio.libs.ApiResult;
import me.garsavio.yuerapp.global.UserSession;

public final class UserProfileResponse extends ApiResult {

    @SerializedName("data")
    public UserSession data;

    public UserProfileResponse() {
    }

}

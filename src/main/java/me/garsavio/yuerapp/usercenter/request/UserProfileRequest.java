/*
 * Fetches the profile with setMethod(0) on the same path that UserProfileUpdateRequest sends to
 * with setMethod(1), and decodes the reply as UserProfileResponse.
 */
package me.garsavio.yuerapp.usercenter.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.usercenter.model.UserProfileResponse;

public final class UserProfileRequest extends ApiRequest<UserProfileResponse> {

    public UserProfileRequest() {
        setMethod(0);
        setPath("/yuer/api/v1/user_profile/");
    }


}

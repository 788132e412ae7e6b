/*
 * Reply to a profile update that adds to ApiResult the refreshed session under data and a YuerTip
 * under tip; either stays null if its key is absent.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

import me.garsavio.libs.ApiResult;
import me.garsavio.yuerapp.global.UserSession;

public final class UserProfileUpdateResponse extends ApiResult {

    @SerializedName("tip")
    public YuerTip tip;

    @SerializedName("data")
    public UserSession data;

    public UserProfileUpdateResponse() {
    }

}

/*
 * Reply carrying a single YuerTip under the data key, alongside the ApiResult fields.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

import me.garsavio.libs.ApiResult;

public final class YuerTipResponse extends ApiResult {

    @SerializedName("data")
    public YuerTip yuerTip;

    public YuerTipResponse() {
    }

}

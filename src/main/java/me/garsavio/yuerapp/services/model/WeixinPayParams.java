/*
 * Payment parameters parsed from JSON, all kept as strings under lowercase keys without
 * underscores.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class WeixinPayParams {

    @SerializedName("appid")
    public String appidStr;

    @SerializedName("noncestr")
    public String noncestr;

    @SerializedName("sign")
    public String sign;

    /**
     * package is a Java keyword, so the key is mapped to packageStr.
     */
    @SerializedName("package")
    public String packageStr;

    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("prepayid")
    public String prepayid;

    @SerializedName("partnerid")
    public String partnerid;
}

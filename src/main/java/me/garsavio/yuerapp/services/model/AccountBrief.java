/*
 * Short account record embedded as the provider of services and live rooms and as the author or
 * addressee of reviews. Its two helpers derive an organization check and an authentication label
 * from the parsed fields.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class AccountBrief {
    public static final String TYPE_USER = "user";
    public static final String TYPE_ORGANIZATION = "organization";

    @SerializedName("id")
    public int id;

    @SerializedName("type")
    public String type;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("portrait")
    public String portrait;

    @SerializedName("is_authenticated")
    public boolean isAuthenticated;

    /**
     * Requires type to be non-null, since equals is called on it; a null type throws
     * NullPointerException.
     */
    public final boolean isOgranization() {
        return this.type.equals(TYPE_ORGANIZATION);
    }

    public final String getIsAuthenticatedStr() {
        return this.isAuthenticated ? "已认证" : "未认证";
    }
}

/*
 * Gson model that holds the value read from the JSON key "username".
 */
package me.garsavio.yuerapp.usercenter.views;

import com.google.gson.annotations.SerializedName;

public final class UsernameResponse {
    @SerializedName(value = "username")
    public String username;
}

/*
 * Message plus success flag; success is a boxed Boolean, so it stays null when the key is absent.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class SimpleResult  {
    @SerializedName("msg")
    public String msg;

    @SerializedName("success")
    public Boolean success;
}

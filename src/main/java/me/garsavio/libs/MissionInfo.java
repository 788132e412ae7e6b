/*
 * Gson-mapped mission part of an API reply: whether it succeeded, the gold earned and a message.
 */
package me.garsavio.libs;

import com.google.gson.annotations.SerializedName;

public final class MissionInfo
{
    @SerializedName(value = "success")
    public boolean success;
    @SerializedName(value = "gold")
    public int gold;
    @SerializedName(value = "msg")
    public String msg;
}

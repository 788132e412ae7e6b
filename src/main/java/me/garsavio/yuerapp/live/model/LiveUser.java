/*
 * Serializable Gson model of a user in live data, with a nickname, portrait, title, url and
 * numeric id; LiveRoom and LiveSummary hold it as their creator.
 */
package me.garsavio.yuerapp.live.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LiveUser
        implements Serializable
{

    @SerializedName(value = "nickname")
    public String nickname;

    @SerializedName(value = "portrait")
    public String portrait;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "url")
    public String url;

    @SerializedName(value = "id")
    public int id;
}

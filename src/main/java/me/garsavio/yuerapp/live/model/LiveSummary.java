/*
 * Serializable, non-final Gson summary of a live, with its id read into liveId, title, status,
 * price and creator; TYPE_SHOW and TYPE_ATTEND are string constants defined alongside.
 */
package me.garsavio.yuerapp.live.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveSummary
        implements Serializable
{
    public static final String TYPE_SHOW = "show";

    public static final String TYPE_ATTEND = "attend";

    @SerializedName(value = "id")
    public String liveId;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "status")
    public String status;

    @SerializedName(value = "price")
    public float price;

    @SerializedName(value = "created_by")
    public LiveUser creator;
}

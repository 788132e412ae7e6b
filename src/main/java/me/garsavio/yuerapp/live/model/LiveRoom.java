/*
 * Gson model of a live room holding its creator, member list, status, text fields, free flag and
 * price, sign-up flag, attendance, chat room id, owner id, speak flag and start time.
 */
package me.garsavio.yuerapp.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LiveRoom
{

    /**
     * Values the status field is compared against; being Strings, they must be compared with
     * equals, not ==.
     */
    public static final String STATUS_STARTING = "starting";

    public static final String STATUS_ONGOING = "ongoing";

    public static final String STATUS_FINISHED = "finished";

    public static final String STATUS_CANCEL = "cancel";

    @SerializedName(value = "created_by")
    public LiveUser creator;

    @SerializedName(value = "members")
    public List<LiveMember> members;

    @SerializedName(value = "status")
    public String status;

    @SerializedName(value = "desc")
    public String desc;

    @SerializedName(value = "notice")
    public String notice;

    @SerializedName(value = "is_free")
    public boolean isFree;

    /**
     * The price is a float, so decimal amounts may not be held exactly.
     */
    @SerializedName(value = "price")
    public float price;

    @SerializedName(value = "has_sign_up")
    public boolean hasSignUp;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "attendance")
    public int attendance;

    @SerializedName(value = "chatroom_id")
    public String chatroomId;

    @SerializedName(value = "owner_id")
    public int ownerId;

    @SerializedName(value = "speak")
    public boolean speak;

    /**
     * The start time is kept as the raw JSON string and is not parsed here.
     */
    @SerializedName(value = "start_time")
    public String startTime;
}

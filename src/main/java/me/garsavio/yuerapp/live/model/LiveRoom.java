package me.garsavio.yuerapp.live.model;

import com.a.a.a.c_2;

import java.util.List;

public final class LiveRoom
{

    /**
     * These are the known values of status, held as plain strings.
     */
    public static final String STATUS_STARTING = "starting";

    public static final String STATUS_ONGOING = "ongoing";

    public static final String STATUS_FINISHED = "finished";

    public static final String STATUS_CANCEL = "cancel";

    /**
     * LiveRoom is not Serializable, unlike LiveUser and LiveSummary, so Java serialization of a
     * room throws.
     */
    @c_2(a = "created_by")
    public LiveUser creator;

    /**
     * Each LiveMember keeps its own reference to a room.
     */
    @c_2(a = "members")
    public List<LiveMember> members;

    @c_2(a = "status")
    public String status;

    @c_2(a = "desc")
    public String desc;

    @c_2(a = "notice")
    public String notice;

    @c_2(a = "is_free")
    public boolean isFree;

    @c_2(a = "price")
    public float price;

    @c_2(a = "has_sign_up")
    public boolean hasSignUp;

    @c_2(a = "title")
    public String title;

    @c_2(a = "attendance")
    public int attendance;

    @c_2(a = "chatroom_id")
    public String chatroomId;

    @c_2(a = "owner_id")
    public int ownerId;

    @c_2(a = "speak")
    public boolean speak;

    @c_2(a = "start_time")
    public String startTime;
}

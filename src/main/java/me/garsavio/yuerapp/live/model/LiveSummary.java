package me.garsavio.yuerapp.live.model;

import com.a.a.a.c_2;

import java.io.Serializable;

public class LiveSummary
        implements Serializable
{
    /**
     * The summary kinds are show and attend. creator must stay Serializable along with this class.
     */
    public static final String TYPE_SHOW = "show";

    public static final String TYPE_ATTEND = "attend";

    /**
     * liveId is a String, unlike the int ids in LiveUser and LiveMember.
     */
    @c_2(a = "id")
    public String liveId;

    @c_2(a = "title")
    public String title;

    @c_2(a = "status")
    public String status;

    @c_2(a = "price")
    public float price;

    @c_2(a = "created_by")
    public LiveUser creator;
}

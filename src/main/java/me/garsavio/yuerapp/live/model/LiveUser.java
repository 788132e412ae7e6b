package me.garsavio.yuerapp.live.model;

import com.a.a.a.c_2;

import java.io.Serializable;

/**
 * Must stay Serializable, because the Serializable LiveSummary holds a LiveUser.
 */
public final class LiveUser
        implements Serializable
{

    @c_2(a = "nickname")
    public String nickname;

    @c_2(a = "portrait")
    public String portrait;

    @c_2(a = "title")
    public String title;

    @c_2(a = "url")
    public String url;

    @c_2(a = "id")
    public int id;
}

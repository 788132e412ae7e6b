package me.garsavio.yuerapp.live.model;

import com.a.a.a.c_2;

public final class LiveMember
{

    @c_2(a = "id")
    public int id;

    @c_2(a = "portrait")
    public String portrait;

    @c_2(a = "nickname")
    public String nickname;

    final LiveRoom room;

    /**
     * The room is fixed at construction.
     */
    public LiveMember(LiveRoom room) {
        this.room = room;
    }
}

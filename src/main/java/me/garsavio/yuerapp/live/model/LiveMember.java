/*
 * Gson model of one live room member, holding an id, portrait and nickname, plus the LiveRoom
 * passed to its constructor.
 */
package me.garsavio.yuerapp.live.model;

import com.google.gson.annotations.SerializedName;

public final class LiveMember
{

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "portrait")
    public String portrait;

    @SerializedName(value = "nickname")
    public String nickname;

    final LiveRoom room;

    public LiveMember(LiveRoom room) {
        this.room = room;
    }
}

/*
 * Serializable minimal user reference (id, portrait and nickname), used for reply authors, reply
 * targets and first-reply authors.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CircleUserBrief implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("portrait")
    public String portrait;

    @SerializedName("nickname")
    public String nickname;
}

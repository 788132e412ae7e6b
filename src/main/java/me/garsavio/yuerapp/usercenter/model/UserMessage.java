/*
 * Carries one user message from the server. Read state, visibility and type are plain ints
 * compared against the constants below, and a new object starts as public, unread and visible.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

public final class UserMessage {

    /**
     * The read and visibility constants reuse the values 0 and 1, so a raw int has meaning only
     * together with the field it came from.
     */
    public static final int MSG_UN_READED = 0;

    public static final int MSG_IS_READED = 1;

    public static final int MSG_VISABLE = 0;

    public static final int MSG_INVISABLE = 1;

    public static final int MSG_TYPE_PUBLIC = 0;

    public static final int MSG_TYPE_DOCTOR = 1;

    public static final int MSG_TYPE_ORDER = 2;

    public int type = MSG_TYPE_PUBLIC;

    @SerializedName("id")
    public int id;

    @SerializedName("content")
    public String content;

    @SerializedName("url")
    public String url;

    @SerializedName("created_time")
    public String created_time;

    public int is_readed = MSG_UN_READED;

    public int visable = MSG_VISABLE;

}

package me.garsavio.GarsavioYuer.data;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A post of the mothers' board as the list shows it.
 */
public class BBSPostItem extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    public String id;
    @JSONDict(key = {"title"})
    public String title;
    @JSONDict(key = {"content"})
    public String content;
    @JSONDict(key = {"nickname"})
    public String nickname;
    @JSONDict(key = {"time"})
    public String time;
    @JSONDict(key = {"reply_num"})
    public int replyNum;
}

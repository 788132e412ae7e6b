package me.garsavio.GarsavioYuer.data;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * One floor of a post: the post itself first (index 0, which also shows the post's title), then
 * its replies.
 */
public class BBSPostDetailItem extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    public String id;
    @JSONDict(key = {"content"})
    public String content;
    @JSONDict(key = {"nickname"})
    public String nickname;
    @JSONDict(key = {"time"})
    public String time;

    public String title;
    public int index;
}

package me.garsavio.GarsavioYuer.data;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * An article or video teaser: its news id, title and picture. The album marks its first item as
 * the banner.
 */
public class ReadingVideoItem extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    public String id;
    @JSONDict(key = {"title"})
    public String title;
    @JSONDict(key = {"image"})
    public String image;

    public boolean isBanner;
}

package me.garsavio.GarsavioDoctor.Modules.CYAssist.Data;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * One message of the assistant: a title, its text, an optional picture and the page it links to.
 */
public class CYAssistItem extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    public String id;

    @JSONDict(key = {"title"})
    public String title;

    @JSONDict(key = {"content"})
    public String content;

    @JSONDict(key = {"image"})
    public String image;

    @JSONDict(key = {"url"})
    public String url;

    @JSONDict(key = {"created_time"})
    public String createdTime;
}

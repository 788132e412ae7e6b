package me.garsavio.GarsavioDoctor.Modules.HealthTools.model;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A health tool: its kind ("pedometer", "health_program" or a web page), id, name, description,
 * icon and page url, and whether the user has subscribed to it.
 */
public class HealthToolItem extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String TYPE_PEDOMETER = "pedometer";
    public static final String TYPE_HEALTH_PROGRAM = "health_program";

    @JSONDict(key = {"type"})
    public String type;

    @JSONDict(key = {"id"})
    public String id;

    @JSONDict(key = {"name"})
    public String name;

    @JSONDict(key = {"description"})
    public String description;

    @JSONDict(key = {"image"})
    public String image;

    @JSONDict(key = {"url"})
    public String url;

    @JSONDict(key = {"subscribed"})
    public boolean subscribed;
}

package me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialNews;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A news special: its id, title, introduction, icon and large picture; the first of the list is
 * shown as the banner.
 */
public class NewsTopic extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    public String id;

    @JSONDict(key = {"title"})
    public String title;

    @JSONDict(key = {"intro"})
    public String intro;

    @JSONDict(key = {"image"})
    public String image;

    @JSONDict(key = {"image_large"})
    public String imageLarge;

    public boolean isBanner;
}

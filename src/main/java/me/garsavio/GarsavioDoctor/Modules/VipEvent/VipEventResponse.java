package me.garsavio.GarsavioDoctor.Modules.VipEvent;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * The answer to "is there a VIP gift event now?": whether there is, and its title and text.
 */
public class VipEventResponse extends JSONableObject {
    @JSONDict(key = "has_activity")
    public boolean hasActivity;

    @JSONDict(key = "title")
    public String title;

    @JSONDict(key = "content")
    public String content;
}

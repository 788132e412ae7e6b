package me.garsavio.GarsavioDoctor.net.operation;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * What sharing a health programme's page needs: the link to share, its title and cover image.
 */
public class ProgramShareResult extends JSONableObject {
    @JSONDict(key = "share_link")
    public String shareLink;

    @JSONDict(key = "title")
    public String title;

    @JSONDict(key = "cover")
    public String cover;
}

package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * The answer to content added to a problem: the new content's id.
 */
public class ProblemPostResponse extends JSONableObject {
    @JSONDict(key = "content_id")
    public int contentId;
}

package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * The answer to a question put to the family doctor: the new problem's id.
 */
public class ProblemCreateResult extends JSONableObject {

    @JSONDict(key = {"problem_id"})
    public String problemId;
}

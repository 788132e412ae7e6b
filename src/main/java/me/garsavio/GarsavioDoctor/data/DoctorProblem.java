package me.garsavio.GarsavioDoctor.data;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A problem a doctor answered, as the doctor's page lists it with the asker's rating: the problem's
 * id and question, the asker, the star rating, the asker's comment and the time.
 */
public class DoctorProblem extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"problem_id", "id"})
    public String problemId;

    @JSONDict(key = {"ask"})
    public String ask;

    @JSONDict(key = {"nickname"})
    public String nickname;

    @JSONDict(key = {"star"})
    public int star;

    @JSONDict(key = {"assess"})
    public String assess;

    @JSONDict(key = {"time"})
    public String time;
}

package me.garsavio.yuerapp.encyclopaedia.model;

import com.a.a.a.c_2;

public class WikiProblem {
    @c_2(a = "answer")
    public String answer;
    @c_2(a = "ask")
    public String ask;
    /**
     * The detail screen drops problems whose clinicNo is not 1, 2 or 21.
     */
    @c_2(a = "clinic_no")
    public int clinicNo;
    @c_2(a = "doctor")
    public WikiDoctor doctor;
    @c_2(a = "id")
    public int id;
    @c_2(a = "score")
    public float score;
}

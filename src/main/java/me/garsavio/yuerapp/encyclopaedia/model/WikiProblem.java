/*
 * One similar question with its answer and doctor. EncyclopaediaDetailFragment keeps it only when
 * clinicNo is 1, 2 or 21, and rewrites highlight markup in ask and answer.
 */
package me.garsavio.yuerapp.encyclopaedia.model;

import com.google.gson.annotations.SerializedName;

public class WikiProblem {
    @SerializedName(value = "answer")
    public String answer;
    @SerializedName(value = "ask")
    public String ask;
    @SerializedName(value = "clinic_no")
    public int clinicNo;
    @SerializedName(value = "doctor")
    public WikiDoctor doctor;
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "score")
    public float score;
}

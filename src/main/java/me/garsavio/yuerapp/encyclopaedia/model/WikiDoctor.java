/*
 * Gson model of the doctor who answered a WikiProblem: name, title, hospital, specialty and image
 * URL. The wikiProblem field has no JSON name and is set only through the constructor.
 */
package me.garsavio.yuerapp.encyclopaedia.model;

import com.google.gson.annotations.SerializedName;

public final class WikiDoctor {
    @SerializedName(value = "good_at")
    public String goodAt;
    @SerializedName(value = "hospital")
    public String hospital;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "image")
    public String image;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "title")
    public String title;
    final WikiProblem wikiProblem;

    public WikiDoctor(WikiProblem wikiProblem) {
        this.wikiProblem = wikiProblem;
    }
}

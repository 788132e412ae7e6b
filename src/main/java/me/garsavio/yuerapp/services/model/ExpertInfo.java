/*
 * Expert summary read from JSON; head_image lands in portrait, and proficient_title fills a list
 * of title strings.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ExpertInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("head_image")
    public String portrait;
    @SerializedName("positional_title")
    public String positionalTitle;
    @SerializedName("proficient_title")
    public List<String> proficientTitles;
}

/*
 * Expert listed in a ProficientUserProfile, with an int id, name, head image and titles; it is
 * Serializable like that profile, which Java serialization of the profile requires.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class RelatedExpert implements Serializable{

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("head_image")
    public String headImage;

    @SerializedName("proficient_title")
    public List<String> proficientTitle;

    @SerializedName("positional_title")
    public String positionalTitle;
}

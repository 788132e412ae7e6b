/*
 * Detailed profile of a person or organization parsed from JSON, with images, authentication
 * entries, titles, an industry and related experts. It implements Serializable, and the nested
 * object types it holds, Organization and RelatedExpert, do too, which Java serialization of the
 * whole profile needs.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class ProficientUserProfile implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("type")
    public String type;

    @SerializedName("organization")
    public Organization organization;

    @SerializedName("name")
    public String name;

    @SerializedName("head_image")
    public String headImage;

    @SerializedName("is_authenticated")
    public boolean isAuthenticated;

    @SerializedName("images")
    public List<String> images;

    @SerializedName("brief")
    public String brief;

    @SerializedName("authentication")
    public List<String> authentication;

    @SerializedName("related_proficient_users")
    public List<RelatedExpert> relatedProficientUsers;

    @SerializedName("proficient_title")
    public List<String> proficientTitle;

    @SerializedName("url")
    public String url;

    @SerializedName("positional_title")
    public String positionalTitle;

    @SerializedName("industry")
    public String industry;

    /**
     * Puts the literal on the left, so a null type returns false instead of throwing;
     * AccountBrief.isOgranization instead calls equals on type.
     */
    public final boolean isOrganization() {
        return "organization".equals(this.type);
    }
}

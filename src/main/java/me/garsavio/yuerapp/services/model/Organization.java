/*
 * Organization record with id, name and head image; it implements Serializable, which Java
 * serialization of an enclosing ProficientUserProfile requires.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class Organization implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("head_image")
    public String headImage;
}

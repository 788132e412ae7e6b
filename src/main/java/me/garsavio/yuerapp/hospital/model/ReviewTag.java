/*
 * Serializable review tag with its name, type, level and count; HospitalDetail and
 * HospitalListItem carry lists of these.
 */
package me.garsavio.yuerapp.hospital.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ReviewTag implements Serializable {
    @SerializedName(value = "count")
    public int count;

    @SerializedName(value = "level")
    public int level;

    @SerializedName(value = "tag")
    public String tag;

    @SerializedName(value = "type")
    public String type;
}

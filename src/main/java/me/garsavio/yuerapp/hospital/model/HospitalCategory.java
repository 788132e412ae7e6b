/*
 * Serializable Gson model for one index category entry with an icon, numeric id, name and url;
 * HospitalIndex holds a list of these under tags.
 */
package me.garsavio.yuerapp.hospital.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HospitalCategory implements Serializable {
    @SerializedName(value = "icon")
    public String icon;

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "url")
    public String url;
}

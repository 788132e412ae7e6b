/*
 * Gson model mapping a province name to its city names; both fields start non-null, as an empty
 * string and an empty list.
 */
package me.garsavio.yuerapp.hospital.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ProvinceCities {

    @SerializedName(value = "province")
    public String province = "";

    @SerializedName(value = "cities")
    public ArrayList<String> cities = new ArrayList<String>();

}

/*
 * Gson-mapped district id and name, Serializable so it can be kept inside a ShippingAddress.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class District implements Serializable {
    @SerializedName("districtId")
    public int districtId;
    @SerializedName("districtName")
    public String districtName;
}

/*
 * Gson-mapped city id and name, Serializable so it can be kept inside a ShippingAddress.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class City implements Serializable {

    @SerializedName("cityId")
    public int cityId;
    @SerializedName("cityName")
    public String cityName;
}

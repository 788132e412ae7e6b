/*
 * Gson-mapped province id and name, Serializable so it can be kept inside a ShippingAddress.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Province implements Serializable {

    @SerializedName("provinceId")
    public int provinceId;
    @SerializedName("provinceName")
    public String provinceName;
}

/*
 * Serializable holder of hospital search filters: province, city, two service aliases, hospital
 * type and subtype, and a sort text and sort type.
 */
package me.garsavio.yuerapp.hospital.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class HospitalFilter implements Serializable {
    @SerializedName(value = "city")
    public String city;

    /**
     * hospitalSubType, hospitalType, sortText and sortType carry no @SerializedName, unlike the other
     * four.
     */
    public String hospitalSubType;
    public String hospitalType;

    @SerializedName(value = "province")
    public String province;

    /**
     * The two service aliases are independent strings; nothing here ties serviceAlias2 to
     * serviceAlias1.
     */
    @SerializedName(value = "service_alias1")
    public String serviceAlias1;

    @SerializedName(value = "service_alias2")
    public String serviceAlias2;

    public String sortText;
    public String sortType;
}

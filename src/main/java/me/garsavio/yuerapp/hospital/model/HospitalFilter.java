package me.garsavio.yuerapp.hospital.model;

import java.io.Serializable;

import com.a.a.a.c_2;

/**
 * Serializable, so any field added here must be serializable too. All fields are Strings now.
 */
public final class HospitalFilter implements Serializable {
    @c_2(a = "city")
    public String city;

    /**
     * hospitalSubType, hospitalType, sortText and sortType carry no c_2 name, unlike the other
     * four.
     */
    public String hospitalSubType;
    public String hospitalType;

    @c_2(a = "province")
    public String province;

    @c_2(a = "service_alias1")
    public String serviceAlias1;

    @c_2(a = "service_alias2")
    public String serviceAlias2;

    public String sortText;
    public String sortType;
}

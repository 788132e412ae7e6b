package me.garsavio.yuerapp.hospital.model;

import java.util.ArrayList;

import com.a.a.a.c_2;

/**
 * Both fields start non-null: "" and an empty list.
 */
public final class ProvinceCities {

    @c_2(a = "province")
    public String province = "";

    @c_2(a = "cities")
    public ArrayList<String> cities = new ArrayList<String>();

}

package me.garsavio.yuerapp.hospital.model;

import java.io.Serializable;

import com.a.a.a.c_2;

/**
 * Not final, unlike the other model classes, and Serializable.
 */
public class HospitalCategory implements Serializable {
    @c_2(a = "icon")
    public String icon;

    @c_2(a = "id")
    public int id;

    @c_2(a = "name")
    public String name;

    @c_2(a = "url")
    public String url;
}

package me.garsavio.yuerapp.usercenter.model;

import com.a.a.a.c_2;

public final class Doctor {
    @c_2(a = "name")
    public String name;
    @c_2(a = "good_at")
    public String goodAt;
    @c_2(a = "image")
    public String image;
    @c_2(a = "level_title")
    public String level_title;
    @c_2(a = "id")
    public String id;
    @c_2(a = "title")
    public String title;
}

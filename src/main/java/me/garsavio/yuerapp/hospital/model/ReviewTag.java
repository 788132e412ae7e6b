package me.garsavio.yuerapp.hospital.model;

import java.io.Serializable;

import com.a.a.a.c_2;

public final class ReviewTag implements Serializable {
    @c_2(a = "count")
    public int count;

    @c_2(a = "level")
    public int level;

    @c_2(a = "tag")
    public String tag;

    @c_2(a = "type")
    public String type;
}

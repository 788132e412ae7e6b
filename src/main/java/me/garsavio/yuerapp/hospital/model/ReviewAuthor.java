package me.garsavio.yuerapp.hospital.model;

import com.a.a.a.c_2;

public final class ReviewAuthor {
    @c_2(a = "hospital")
    public String hospital;

    @c_2(a = "id")
    public String id;

    @c_2(a = "nickname")
    public String nickname;

    @c_2(a = "portrait")
    public String portrait;

    @c_2(a = "title")
    public String title;
}

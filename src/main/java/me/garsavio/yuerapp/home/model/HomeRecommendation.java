package me.garsavio.yuerapp.home.model;

import java.io.Serializable;

import com.a.a.a.c_2;

public class HomeRecommendation implements Serializable {
    @c_2(a = "action_url")
    public String actionUrl;
    @c_2(a = "icon")
    public String icon;
    @c_2(a = "icon_name")
    public String iconName;
    @c_2(a = "id")
    public String id;
    @c_2(a = "image_url")
    public String imageUrl;
    @c_2(a = "title")
    public String title;

    final HomeData homeData;

    public HomeRecommendation(HomeData homeData) {
        this.homeData = homeData;
    }
}

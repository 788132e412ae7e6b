package me.garsavio.yuerapp.home.model;

import java.util.List;

import com.a.a.a.c_2;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.config.BannerItem;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

public final class HomeData {
    @c_2(a = "banners")
    public List<BannerItem> banners;
    @c_2(a = "profile")
    public UserSession profile;
    @c_2(a = "recommendations")
    public List<HomeRecommendation> recommendations;
    @c_2(a = "yuer_tip")
    public YuerTip yuerTip;
}

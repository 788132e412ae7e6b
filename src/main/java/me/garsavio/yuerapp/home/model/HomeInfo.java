package me.garsavio.yuerapp.home.model;

import java.util.List;

import com.a.a.a.c_2;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.config.BannerItem;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

public final class HomeInfo {

    @c_2(a = "banner_list")
    public List<BannerItem> bannerList;
    @c_2(a = "profile")
    public UserSession userProfile;
    @c_2(a = "yuer_tip")
    public YuerTip yuerTip;

    public HomeInfo() {
    }
}

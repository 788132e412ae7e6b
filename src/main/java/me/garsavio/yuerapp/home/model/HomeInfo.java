/*
 * Gson-mapped home response with the banner list, the user profile and a tip; unlike HomeData it
 * reads banners from banner_list and carries no recommendations.
 */
package me.garsavio.yuerapp.home.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.config.BannerItem;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

public final class HomeInfo {

    @SerializedName(value = "banner_list")
    public List<BannerItem> bannerList;
    @SerializedName(value = "profile")
    public UserSession userProfile;
    @SerializedName(value = "yuer_tip")
    public YuerTip yuerTip;

    public HomeInfo() {
    }
}

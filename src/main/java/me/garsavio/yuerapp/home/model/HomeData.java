/*
 * Gson-mapped home payload that bundles banners, the user profile, recommendation entries and the
 * current tip, each read from the JSON key named in its annotation.
 */
package me.garsavio.yuerapp.home.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.config.BannerItem;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

public final class HomeData {
    @SerializedName(value = "banners")
    public List<BannerItem> banners;
    @SerializedName(value = "profile")
    public UserSession profile;
    @SerializedName(value = "recommendations")
    public List<HomeRecommendation> recommendations;
    @SerializedName(value = "yuer_tip")
    public YuerTip yuerTip;
}

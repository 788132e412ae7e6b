/*
 * Config object whose banner_list JSON key fills a list of banner items; loading and saving pass
 * this class as the type to BaseConfig's generic helpers.
 */
package me.garsavio.yuerapp.home.model;

import android.content.Context;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import me.garsavio.yuerapp.global.BaseConfig;
import me.garsavio.yuerapp.global.config.BannerItem;

public class BannerConfig extends BaseConfig {
    @SerializedName(value = "banner_list")
    public List<BannerItem> bannerList;

    public BannerConfig() {
    }

    public static BannerConfig loadFromFile(Context context) {
        return BaseConfig.loadFromFile(context, BannerConfig.class);
    }

    public static void saveToFile(Context context, String configJson) {
        BaseConfig.saveToFile(context, configJson, BannerConfig.class);
    }


}

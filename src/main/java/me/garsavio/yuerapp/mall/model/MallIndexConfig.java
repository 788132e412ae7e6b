/*
 * Mall index configuration whose "tabs" array becomes the tab list. The static helpers only pass
 * this class to BaseConfig's generic load and save methods, so loaded results come back typed as
 * MallIndexConfig.
 */
package me.garsavio.yuerapp.mall.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import me.garsavio.yuerapp.global.BaseConfig;
import me.garsavio.yuerapp.global.GroupIndexTab;

public class MallIndexConfig extends BaseConfig {
    @SerializedName("tabs")
    public List<GroupIndexTab> groupIndexTabs;

    public static MallIndexConfig loadFromFile(Context context) {
        return BaseConfig.loadFromFile(context, MallIndexConfig.class);
    }

    public static void saveToFile(Context context, String json) {
        BaseConfig.saveToFile(context, json, MallIndexConfig.class);
    }

    public static MallIndexConfig loadFromString(String json) {
        return BaseConfig.loadFromString(json, MallIndexConfig.class);
    }


}

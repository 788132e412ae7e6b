package me.garsavio.yuerapp.global;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The topic tabs of the circle index, from the launch config's "topics_conf".
 */
public class AppConfigStore extends BaseConfig {
    @SerializedName("tabs")
    public List<GroupIndexTab> groupIndexTabs;

    public static AppConfigStore loadFromFile(Context context) {
        return BaseConfig.loadFromFile(context, AppConfigStore.class);
    }

    public static void saveToFile(Context context, String json) {
        BaseConfig.saveToFile(context, json, AppConfigStore.class);
    }
}

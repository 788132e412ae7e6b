package me.garsavio.yuerapp.global;

import android.content.Context;

/**
 * The circle index navigation, from the launch config's "group_index_navigation".
 */
public class GroupIndexConfig extends BaseConfig {

    public static void saveToFile(Context context, String json) {
        BaseConfig.saveToFile(context, json, GroupIndexConfig.class);
    }
}

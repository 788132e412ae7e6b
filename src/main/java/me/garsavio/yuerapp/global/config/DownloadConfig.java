/*
 * Describes a downloadable file by its URL, name and version. It is stored as a JSON array, read
 * back as the array's first element, and cached in a lazily loaded static instance.
 */
package me.garsavio.yuerapp.global.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import me.garsavio.yuerapp.global.BaseConfig;

public class DownloadConfig extends BaseConfig {
    private static DownloadConfig instance;
    @com.google.gson.annotations.SerializedName(value = "download_url")
    public String downloadUrl;
    @com.google.gson.annotations.SerializedName(value = "file")
    public String file;
    @com.google.gson.annotations.SerializedName(value = "version")
    public int version;

    private DownloadConfig() {
    }

    /**
     * A null load leaves instance null, so the next call reads the preferences again.
     */
    public static DownloadConfig getInstance(Context context) {
        if (instance == null) {
            instance = DownloadConfig.loadFromFile(context);
        }
        return instance;
    }

    public static DownloadConfig loadFromFile(Context context) {
        // A missing key makes Gson return null, and both null and an empty array yield null here.
        Type jsonType = new DownloadConfigTypeToken().getType();
        SharedPreferences pref = context.getSharedPreferences(DownloadConfig.class.getName(), Context.MODE_PRIVATE);
        List<DownloadConfig> config = (List) new Gson().fromJson(pref.getString("json", null), jsonType);
        if (config == null || config.size() <= 0) {
            return null;
        }
        return config.get(0);
    }

    public static void saveToFile(Context context, String jsonString) {
        BaseConfig.saveToFile(context, jsonString, DownloadConfig.class);
    }

    public static void saveToFile(Context context, DownloadConfig config) {
        // Wraps the single config in a one-element array so it matches the list shape that
        // loadFromFile parses.
        BaseConfig.saveToFile(context, new Gson().toJson(new DownloadConfig[]{config}), DownloadConfig.class);
    }
}

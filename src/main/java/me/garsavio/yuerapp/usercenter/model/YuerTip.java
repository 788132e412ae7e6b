/*
 * Describes a tip for the user, mapped from JSON by Gson and stored through BaseConfig's file
 * helpers. The two static methods only add YuerTip.class, so BaseConfig knows which type to read
 * or write.
 */
package me.garsavio.yuerapp.usercenter.model;

import android.content.Context;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import me.garsavio.yuerapp.global.BaseConfig;

public class YuerTip extends BaseConfig implements Serializable {

    @SerializedName("summary")
    public String summary;

    @SerializedName("desc")
    public String desc;

    @SerializedName("image")
    public String image;

    @SerializedName("time")
    public String time;

    @SerializedName("mum")
    public String mum;

    @SerializedName("child")
    public String child;

    @SerializedName("height")
    public String height;

    @SerializedName("weight")
    public String weight;

    @SerializedName("time_str")
    public String timeStr;

    /**
     * Stays false when the JSON has no such key.
     */
    @SerializedName("baby_image_default")
    public boolean babyImageDefault;

    public static YuerTip loadFromFile(Context context) {
        return BaseConfig.loadFromFile(context, YuerTip.class);
    }

    /**
     * Takes the tip already in string form rather than as a YuerTip, and passes it to BaseConfig
     * unchanged, so callers must supply text in the form BaseConfig expects.
     */
    public static void saveToFile(Context context, String yuerTip) {
        BaseConfig.saveToFile(context, yuerTip, YuerTip.class);
    }
}

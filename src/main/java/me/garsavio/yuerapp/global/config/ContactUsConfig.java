/*
 * Holds the contact-us phone number, saved through BaseConfig and cached in a lazily loaded static
 * instance.
 */
package me.garsavio.yuerapp.global.config;

import android.content.Context;

import com.google.gson.Gson;

import me.garsavio.yuerapp.global.BaseConfig;

public class ContactUsConfig extends BaseConfig {
    private static ContactUsConfig instance;
    @com.google.gson.annotations.SerializedName(value = "phone_number")
    public String phoneNumber;

    private ContactUsConfig() {
    }

    /**
     * The first non-null loadFromFile result is cached for the process. saveToFile does not update
     * it, so later saves appear only in fresh loadFromFile calls.
     */
    public static ContactUsConfig getInstance(Context context) {
        if (instance == null) {
            instance = ContactUsConfig.loadFromFile(context);
        }
        return instance;
    }

    public static ContactUsConfig loadFromFile(Context context) {
        return BaseConfig.loadFromFile(context, ContactUsConfig.class);
    }

    public static void saveToFile(Context context, String jsonString) {
        BaseConfig.saveToFile(context, jsonString, ContactUsConfig.class);
    }

    public static void saveToFile(Context context, ContactUsConfig config) {
        BaseConfig.saveToFile(context, new Gson().toJson(config), ContactUsConfig.class);
    }
}

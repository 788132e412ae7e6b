package me.garsavio.yuerapp.global;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The tags rated in a hospital review, one set for doctors and one for other users, from the
 * launch config's "hospital_review_tags_conf".
 */
public class HospitalReviewTagsConfig extends BaseConfig {
    @SerializedName("doctor_tags")
    public List<String> doctorTags;
    @SerializedName("user_tags")
    public List<String> userTags;

    public static HospitalReviewTagsConfig loadFromFile(Context context) {
        return BaseConfig.loadFromFile(context, HospitalReviewTagsConfig.class);
    }

    public static void saveToFile(Context context, String json) {
        BaseConfig.saveToFile(context, json, HospitalReviewTagsConfig.class);
    }
}

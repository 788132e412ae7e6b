/*
 * Full service listing parsed from JSON, with price, rating, provider, images, location and
 * contact settings. Its three getters turn the contactWay and type codes into an icon resource id
 * or display text through switch statements. Each switch needs its field non-null, because
 * switching on a null String throws NullPointerException; unmatched values keep the default set
 * before the switch.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.global.config.BannerItem;

public class ServiceItem {
    public static final String CONTACT_WAY_IM = "im";
    public static final String CONTACT_WAY_PHONE = "phone";

    public static final String TYPE_ONLINE = "online";
    public static final String TYPE_OFFLINE = "offline";

    @SerializedName("id")
    public int id;

    @SerializedName("first_image")
    public String firstImage;

    @SerializedName("type")
    public String type;

    @SerializedName("name")
    public String name;

    @SerializedName("sold_count")
    public int soldCount;

    @SerializedName("price")
    public double price;

    @SerializedName("short_introduction")
    public String shortIntroduction;

    @SerializedName("introduction")
    public String introduction;

    @SerializedName("provider")
    public AccountBrief provider;

    @SerializedName("contact_way")
    public String contactWay;

    @SerializedName("detail_url")
    public String detailUrl;

    @SerializedName("share_url")
    public String shareUrl;

    /**
     * guarantee is parsed into a plain String array.
     */
    @SerializedName("guarantee")
    public String[] guaranTee;

    @SerializedName("has_collected")
    public boolean hasCollected;

    @SerializedName("stars")
    public double stars;

    @SerializedName("images")
    public List<BannerItem> images;

    @SerializedName("address")
    public String address;

    /**
     * Coordinates arrive as strings, so they must be parsed before any numeric use.
     */
    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @SerializedName("phone_number")
    public String phoneNumber;

    /**
     * Gives -1 when contactWay matches neither constant, for example "email", so -1 marks an
     * unknown contact way rather than a drawable.
     */
    public int getCounselingDrawableId() {
        int ret = -1;
        switch (contactWay) {
            case CONTACT_WAY_IM:
                ret = R.drawable.icon_counseling;
                break;
            case CONTACT_WAY_PHONE:
                ret = R.drawable.icon_phone;
                break;
        }

        return ret;
    }

    /**
     * Maps im to 在线咨询 (online consultation) and phone to 客服电话 (customer service phone); any other
     * value yields the empty string.
     */
    public String getCounselingText() {
        String ret = "";
        switch (contactWay) {
            case CONTACT_WAY_IM:
                ret = "在线咨询";
                break;
            case CONTACT_WAY_PHONE:
                ret = "客服电话";
                break;
        }

        return ret;
    }

    /**
     * Same pattern for type: online gives 线上服务, offline gives 线下服务, anything else the empty
     * string.
     */
    public String getTypeStr() {
        String typeStr = "";
        switch (type) {
            case TYPE_ONLINE:
                typeStr = "线上服务";
                break;
            case TYPE_OFFLINE:
                typeStr = "线下服务";
                break;
        }

        return typeStr;
    }
}

/*
 * Gson-mapped share payload: link, title, description, and the "image" key filling imgUrl.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

public class ShareInfo {
    @SerializedName("url")
    public String url;

    @SerializedName("title")
    public String title;

    @SerializedName("desc")
    public String desc;

    @SerializedName("image")
    public String imgUrl;
}

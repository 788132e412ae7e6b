/*
 * Gson model of one entry in GoldCoinData's my_missions list; done, all and reward are read as
 * ints, and name, type, icon and content as strings.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

public class Mission {
    @SerializedName(value = "done")
    public int done;
    @SerializedName(value = "all")
    public int all;
    @SerializedName(value = "reward")
    public int reward;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "type")
    public String type;
    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "content")
    public String content;
}

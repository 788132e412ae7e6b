/*
 * One element of GoldCoinData's my_records list; created_time stays unparsed text in createTime,
 * while id is an int.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

public final class GoldCoinRecord {
    @SerializedName(value = "created_time")
    public String createTime;
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "content")
    public String content;
}

/*
 * One tracking entry: a time string and the "context" text, mapped by Gson.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

public final class LogisticsTrace {


    @SerializedName("time")
    public String time;

    @SerializedName("context")
    public String context;

}

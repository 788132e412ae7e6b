/*
 * Gson model of one income entry with time text, a float amount and a status string;
 * INCOME_STATUS_FINISHED holds one fixed status value.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

public final class Income {

    public static final String INCOME_STATUS_FINISHED = "已结清";

    @SerializedName(value = "time")
    public String time;
    @SerializedName(value = "income")
    public float income;
    @SerializedName(value = "status")
    public String status;

}

/*
 * Final stage of a refund: a title and the end time as a string.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class RefundResult {

    @SerializedName("title")
    public String title;

    @SerializedName("end_time")
    public String endTime;

}

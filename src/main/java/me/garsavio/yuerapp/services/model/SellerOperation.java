/*
 * The seller's step in a refund: a title, and the time read from response_time into operateTime.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class SellerOperation {

    @SerializedName("title")
    public String title;

    @SerializedName("response_time")
    public String operateTime;


}

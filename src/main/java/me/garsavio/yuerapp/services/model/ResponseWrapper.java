/*
 * Success flag plus an Order payload, parsed from the success and data keys.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class ResponseWrapper {
    @SerializedName("success")
    public boolean success;

    @SerializedName("data")
    public Order data;
}

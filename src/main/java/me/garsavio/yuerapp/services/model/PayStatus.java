/*
 * Single-flag result read from has_payed, telling whether payment has been made.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class PayStatus {

    @SerializedName("has_payed")
    public boolean hasPayed;

}

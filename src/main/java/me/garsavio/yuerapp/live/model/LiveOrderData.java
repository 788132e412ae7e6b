/*
 * Serializable Gson model carrying an order id, linked to the LiveResponse passed to its
 * constructor; LiveResponse holds it as data.
 */
package me.garsavio.yuerapp.live.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LiveOrderData
        implements Serializable
{

    @SerializedName(value = "order_id")
    public String orderId;

    final LiveResponse response;

    public LiveOrderData(LiveResponse response) {
        this.response = response;
    }
}

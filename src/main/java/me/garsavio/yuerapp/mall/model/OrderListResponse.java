/*
 * Gson-mapped page of orders with the total count and separate counts of unpaid, undelivered and
 * unconfirmed orders.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class OrderListResponse implements Serializable {

    @SerializedName("totalCount")
    public int totalCount;

    @SerializedName("unpaidCount")
    public int unpaidCount;

    @SerializedName("undeliverCount")
    public int undeliverCount;

    @SerializedName("unconfirmCount")
    public int unconfirmCount;

    @SerializedName("list")
    public List<Order> list;
}

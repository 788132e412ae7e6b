/*
 * Holds per-status counts read as ints from the keys all, paying, confirming, reviewing,
 * receiving, canceled and refunding; OrderHints carries one set for buy_hint and one for
 * sell_hint.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

/**
 * 订单提示（数量）
 */
public final class OrderHintCounts {

    /**
     * 全部提示
     */
    @SerializedName(value = "all")
    public int all;

    /**
     * 付款中提示
     */
    @SerializedName(value = "paying")
    public int paying;

    /**
     * 确认中提示
     */
    @SerializedName(value = "confirming")
    public int confirming;

    /**
     * 待评价提示
     */
    @SerializedName(value = "reviewing")
    public int reviewing;

    @SerializedName(value = "receiving")
    public int receiving;

    /**
     * 已取消提示
     */
    @SerializedName(value = "canceled")
    public int canceled;

    /**
     * 退款中提示
     */
    @SerializedName(value = "refunding")
    public int refunding;

    /**
     * Holds the OrderHints passed to the only constructor, which takes that argument.
     */
    final OrderHints orderHints;

    public OrderHintCounts(OrderHints orderHints) {
        this.orderHints = orderHints;
    }
}

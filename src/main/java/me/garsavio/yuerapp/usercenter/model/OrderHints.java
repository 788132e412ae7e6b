package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

/**
 * 订单（买来的、卖出去的）提示
 */
public final class OrderHints {

    /**
     * 买来的订单提示
     */
    @SerializedName(value = "buy_hint")
    public OrderHintCounts buyHint;

    /**
     * 卖出去的订单提示
     */
    @SerializedName(value = "sell_hint")
    public OrderHintCounts sellHint;
}

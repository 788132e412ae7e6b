package me.garsavio.yuerapp.usercenter.model;

import com.a.a.a.c_2;

/**
 * 订单（买来的、卖出去的）提示
 */
public final class OrderHints {

    /**
     * 买来的订单提示
     */
    @c_2(a = "buy_hint")
    public OrderHintCounts buyHint;

    /**
     * 卖出去的订单提示
     */
    @c_2(a = "sell_hint")
    public OrderHintCounts sellHint;
}

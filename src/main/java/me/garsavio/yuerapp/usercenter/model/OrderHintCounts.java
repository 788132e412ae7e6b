package me.garsavio.yuerapp.usercenter.model;

import com.a.a.a.c_2;

/**
 * 订单提示（数量）
 */
public final class OrderHintCounts {

    /**
     * 全部提示
     */
    @c_2(a = "all")
    public int all;

    /**
     * 付款中提示
     */
    @c_2(a = "paying")
    public int paying;

    /**
     * 确认中提示
     */
    @c_2(a = "confirming")
    public int confirming;

    /**
     * 待评价提示
     */
    @c_2(a = "reviewing")
    public int reviewing;

    @c_2(a = "receiving")
    public int receiving;

    /**
     * 已取消提示
     */
    @c_2(a = "canceled")
    public int canceled;

    /**
     * 退款中提示
     */
    @c_2(a = "refunding")
    public int refunding;

    final OrderHints orderHints;

    /**
     * orderHints is only stored here; no field or method in this class reads it.
     */
    public OrderHintCounts(OrderHints orderHints) {
        this.orderHints = orderHints;
    }
}

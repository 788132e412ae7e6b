/*
 * Order record parsed from JSON with the same keys as Order minus the two prolong flags, and
 * without the buyType field. It carries the service, customer, timing strings, and a status and
 * OrderButton list for each of the sell and buy sides.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import me.garsavio.yuerapp.circle.model.CircleUser;

public final class OrderSummary {

    /**
     * Holds the display text 待评价 (awaiting review), so it matches a status field only when the
     * server sends that Chinese text rather than a code like those in Order.
     */
    public static final String ORDER_STATUS_FINISH = "待评价";

    @SerializedName("id")
    public String id;

    @SerializedName("number")
    public String number;

    @SerializedName("service")
    public ServiceItem service;

    @SerializedName("customer_name")
    public String customerName;

    @SerializedName("customer_phone")
    public String customerPhone;

    @SerializedName("created_time")
    public String createdTime;

    @SerializedName("sell_status")
    public String sellStatus;

    @SerializedName("buy_status")
    public String buyStatus;

    /**
     * Kept as a string, as in Order, so any arithmetic needs parsing first.
     */
    @SerializedName("sum_price")
    public String sumPrice;

    /**
     * Sell and buy sides each carry their own OrderButton list.
     */
    @SerializedName("sell_button")
    public List<OrderButton> sellBtn;

    @SerializedName("buy_button")
    public List<OrderButton> buyBtn;

    @SerializedName("service_time")
    public String serviceTime;

    @SerializedName("pay_time")
    public String payTime;

    @SerializedName("receive_time")
    public String receiveTime;

    @SerializedName("finish_time")
    public String finishTime;

    @SerializedName("message")
    public String message;

    @SerializedName("customer")
    public CircleUser customer;

}

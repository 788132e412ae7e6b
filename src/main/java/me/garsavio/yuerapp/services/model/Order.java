/*
 * Full order record parsed from JSON, holding the purchased ServiceItem, customer details, timing
 * strings and two prolong flags. Buy and sell sides each get their own status string and
 * OrderButton list. buyType carries no key annotation and starts as ORDER_BUY_TYPE_BUY.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import me.garsavio.yuerapp.circle.model.CircleUser;

public final class Order {

    public static final String ORDER_BUY_TYPE_BUY = "buy";
    public static final String ORDER_BUY_TYPE_SELL = "sell";

    /**
     * Status strings for comparison with sellStatus or buyStatus.
     */
    public static final String ORDER_STATUS_ALL = "all";
    public static final String ORDER_STATUS_PAYING = "paying";
    public static final String ORDER_STATUS_CONFIRMING = "confirming";
    public static final String ORDER_STATUS_RECEIVING = "receiving";
    public static final String ORDER_STATUS_DELIVERING = "delivering";
    public static final String ORDER_STATUS_HANDLING = "receiving";
    public static final String ORDER_STATUS_REFUNDING = "refunding";
    public static final String ORDER_STATUS_REVIEWING = "reviewing";

    public static final int ORDER_PAY_TYPE_WEIXIN = 0;


    @SerializedName("id")
    public String id;

    @SerializedName("number")
    public String number;

    @SerializedName("service")
    public ServiceItem service;

    @SerializedName("customer_phone")
    public String customerPhone;

    @SerializedName("customer_name")
    public String customerName;

    @SerializedName("service_time")
    public String serviceTime;

    /**
     * This initializer runs when an Order is built through its implicit no-arg constructor, which
     * Gson uses when one exists.
     */
    public String buyType = ORDER_BUY_TYPE_BUY;

    @SerializedName("sell_status")
    public String sellStatus;

    @SerializedName("buy_status")
    public String buyStatus;

    /**
     * sum_price arrives as a string, not a number, so arithmetic needs parsing first.
     */
    @SerializedName("sum_price")
    public String sumPrice;

    /**
     * One flag per party; each stays false when its key is absent.
     */
    @SerializedName("is_customer_prolong")
    public boolean isCustomerProlong;

    @SerializedName("is_provider_prolong")
    public boolean isProviderProlong;

    /**
     * Each OrderButton's url also accepts the targetUrl key.
     */
    @SerializedName("sell_button")
    public List<OrderButton> sellBtn;

    @SerializedName("buy_button")
    public List<OrderButton> buyBtn;

    @SerializedName("message")
    public String message;

    @SerializedName("pay_time")
    public String payTime;

    @SerializedName("receive_time")
    public String receiveTime;

    /**
     * Times are kept as the server's strings, with no parsing here.
     */
    @SerializedName("finish_time")
    public String finishTime;

    @SerializedName("created_time")
    public String createdTime;

    @SerializedName("customer")
    public CircleUser customer;

}

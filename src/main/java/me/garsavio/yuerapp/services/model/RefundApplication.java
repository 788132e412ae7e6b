/*
 * The buyer's refund request: title, time, reason, image addresses and the amount. Unlike Order,
 * sum_price is parsed here as a double.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class RefundApplication {

    @SerializedName("title")
    public String title;
    @SerializedName("refund_time")
    public String refundTime;
    @SerializedName("refund_reason")
    public String refundReason;
    @SerializedName("refund_images")
    public List<String> refundImages;
    @SerializedName("sum_price")
    public double sumPrice;

}

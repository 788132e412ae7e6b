/*
 * Bundles the three stages of a refund, the buyer's request, the seller's response and the final
 * result, with an overall status string.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class RefundRecord {

    /**
     * Chinese texts meaning refund succeeded and refund failed.
     */
    public static final String REFUND_SUCCESS = "退款成功";
    public static final String REFUND_FAILED = "退款失败";

    @SerializedName("buy")
    public RefundApplication buyerApplication;

    @SerializedName("sell")
    public SellerOperation sellerOpration;

    @SerializedName("result")
    public RefundResult result;

    @SerializedName("status")
    public String status;

}

/*
 * Gson-mapped reply to an order submission: the "data" key fills orderId, and errorCode is read
 * against the constants 1001 to 1007, each naming a missing or invalid input.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

public final class OrderSubmitResult {

    // 缺少id
    public static final int ERROR_CODE_NEED_ID = 1001;

    // 商品无库存
    public static final int ERROR_CODE_EMPTY_STOCK = 1002;

    // 没有商品金额
    public static final int ERROR_CODE_NO_PRICE = 1003;

    // 没有支付方式
    public static final int ERROR_CODE_NO_PAY_TYPE = 1004;

    // 没有收获地址
    public static final int ERROR_CODE_NO_ADDR = 1005;

    // 没有商品信息
    public static final int ERROR_CODE_NO_GOODSINFO = 1006;

    // 其余错误
    public static final int ERROR_CODE_OTHER_ERROR = 1007;

    @SerializedName("success")
    public boolean success;
    @SerializedName("msg")
    public String msg;
    @SerializedName("errorCode")
    public int errorCode;
    @SerializedName("data")
    public int orderId;
}

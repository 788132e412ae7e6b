/*
 * Gson-mapped order with its goods lines, operation buttons and display helpers. orderStatus
 * arrives as a string; getStatus parses it and maps codes 0 to 4 onto the status labels. The
 * source icon and tip ignore orderType and always return one value.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.services.model.OrderButton;

public final class Order {

    public static final String ALL = "all";
    public static final String PAY = "待付款";
    public static final String DELIVER = "待发货";
    public static final String RECEIVE = "待收货";
    public static final String CANCEL = "已取消";
    public static final String CONFIRM_RECEIVE = "已收货";
    /**
     * Numeric status codes matched by getStatus; CODE_ALL (-1) has no case there and maps to the
     * empty label.
     */
    public static final int CODE_PAY = 0;
    public static final int CODE_DELIVER = 1;
    public static final int CODE_RECEIVE = 2;
    public static final int CODE_CONFIRM_RECEIVE = 3;
    public static final int CODE_CANCEL = 4;
    public static final int CODE_ALL = -1;
    /**
     * The same drawable that getSourceImageResource returns.
     */
    public static final int ICON_TYPE_CAOLA = R.drawable.icon_goods_source;
    public static final String TIP_TYPE_CAOLA = "考拉海外商品";


    @SerializedName("orderId")
    public String orderId;

    @SerializedName("orderCode")
    public String orderCode;

    @SerializedName("orderStatus")
    public String orderStatus;

    @SerializedName("customerId")
    public int customerId;

    @SerializedName("allGoodsNum")
    public int allGoodsNum; // 商品总数量

    @SerializedName("orderPrice")
    public float orderPrice;

    @SerializedName("shippingAddress")
    public String shippingAddress;

    @SerializedName("shippingPerson")
    public String shippingPerson;

    @SerializedName("shippingMobile")
    public String shippingMobile;

    @SerializedName("orderType")
    public int orderType;

    @SerializedName("orderDetail")
    public String orderDetail;


    @SerializedName("createTime")
    public long createTime;

    @SerializedName("orderGoodsList")
    public List<OrderGoods> orderGoodsList;

    @SerializedName("operations")
    public List<OrderButton> operations;


    public String getStatus() {
        String status = "";
        // orderStatus must hold a decimal integer. "2" maps to RECEIVE, while a code with no case,
        // such as -1 or 5, leaves the empty string.
        switch (Integer.valueOf(orderStatus)) {
            case CODE_PAY:
                status = PAY;
                break;
            case CODE_DELIVER:
                status = DELIVER;
                break;
            case CODE_RECEIVE:
                status = RECEIVE;
                break;

            case CODE_CONFIRM_RECEIVE:
                status = CONFIRM_RECEIVE;
                break;
            case CODE_CANCEL:
                status = CANCEL;
                break;

        }
        return status;
    }

    public int getSourceImageResource() {

        // Only a default branch exists, so every orderType yields the same drawable.
        switch (orderType) {

            default:
                return R.drawable.icon_goods_source;
        }
    }

    public String getSourceTip() {

        // As with the icon, every orderType returns TIP_TYPE_CAOLA.
        switch (orderType) {

            default:
                return TIP_TYPE_CAOLA;
        }
    }

}

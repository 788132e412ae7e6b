/*
 * Describes the POST call with JSON-format parameters that submits an order, sending eight fields:
 * address, customer, remark, total price, goods info ids, goods quantities, payment type and
 * source type. The two constructors send the same keys in the same order: one takes separate
 * arguments, and the other copies the fields of an OrderSubmitRequest model.
 */
package me.garsavio.yuerapp.mall.request;

import java.io.Serializable;
import java.util.List;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.OrderSubmitRequest;
import me.garsavio.yuerapp.mall.model.OrderSubmitResult;

public final class SubmitOrderRequest extends ApiRequest<OrderSubmitResult> implements Serializable {

    /**
     * goodsAllPrice is sent as a float, and the two lists are passed as they are, each under its
     * own key.
     */
    public SubmitOrderRequest(int addressId, int customerId, String customerRemark, float goodsAllPrice, List<Integer> goodsInfoIds, List<Integer> goodsNums, int payType, int sourceType) {
        setMethod(Request.Method.POST);
        setJsonFormatParams(true);
        setPath("/store/order/submit");

        addParams("addressId", addressId);
        addParams("customerId", customerId);
        addParams("customerRemark", customerRemark);
        addParams("goodsAllPrice", goodsAllPrice);
        addParams("goodsInfoIds", goodsInfoIds);
        addParams("goodsNums", goodsNums);
        addParams("payType", payType);
        addParams("sourceType", sourceType);
    }

    /**
     * Maps the model's fields to the wire keys: addrId becomes addressId, userId becomes
     * customerId, remark becomes customerRemark, totalPrice becomes goodsAllPrice, and goodsInfos
     * becomes goodsInfoIds.
     */
    public SubmitOrderRequest(OrderSubmitRequest r) {
        setMethod(Request.Method.POST);
        setJsonFormatParams(true);
        setPath("/store/order/submit");

        addParams("addressId", r.addrId);
        addParams("customerId", r.userId);
        addParams("customerRemark", r.remark);
        addParams("goodsAllPrice", r.totalPrice);
        addParams("goodsInfoIds", r.goodsInfos);
        addParams("goodsNums", r.goodsNums);
        addParams("payType", r.payType);
        addParams("sourceType", r.sourceType);
    }
}

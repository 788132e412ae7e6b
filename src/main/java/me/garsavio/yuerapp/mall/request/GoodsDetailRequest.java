/*
 * Describes a GET call for one goods detail, with the int goodsId converted to a string before it
 * is added as a parameter.
 */
package me.garsavio.yuerapp.mall.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.GoodsDetail;

public final class GoodsDetailRequest extends ApiRequest<GoodsDetail> {
    public GoodsDetailRequest(int goodsId) {
        setMethod(Request.Method.GET);
        setPath("/store/goods/get");
        addParams("goodsId", String.valueOf(goodsId));
    }
}

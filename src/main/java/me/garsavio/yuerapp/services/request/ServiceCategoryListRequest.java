/*
 * Lists service products filtered by category and city; both numbers are added through setParams
 * before sending.
 */
package me.garsavio.yuerapp.services.request;

import com.android.volley.Request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.ServiceProduct;

/**
 * 服务列表
 */
public final class ServiceCategoryListRequest extends ApiRequest<ArrayList<ServiceProduct>> {

    public ServiceCategoryListRequest() {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/service/services/list/");
    }

    /**
     * Both filters are always sent; returns this so the call chains into setListener and send.
     */
    public final ServiceCategoryListRequest setParams(int category, int city) {
        addParams("category", category);
        addParams("city", city);
        return this;
    }
}

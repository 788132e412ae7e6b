/*
 * Loads home-page sections of services for a city, parsed as HomeSection items, either one page at
 * a time or without paging.
 */
package me.garsavio.yuerapp.services.request;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.HomeSection;

/**
 *服务首页数据
 */
public final class ServiceIndexRequest extends ApiRequest<List<HomeSection>> {

    /**
     * 带分页功能
     */
    public ServiceIndexRequest(int count, int page, int city) {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/service/services/index/");
        // Paged form: page, count and city all go out as parameters.
        addParams("page", page);
        addParams("count", count);
        addParams("city", city);
    }

    /**
     * 首页不带分页功能
     */
    public ServiceIndexRequest(int city) {
        // Unpaged form sends only city, with no page or count.
        setMethod(Request.Method.GET);
        setPath("/yuer/api/service/services/index/");
        addParams("city", city);
    }
}

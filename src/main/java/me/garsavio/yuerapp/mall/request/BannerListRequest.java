/*
 * Describes a GET call to the index banner path that sends no parameters and reads the response as
 * a list of banner items.
 */
package me.garsavio.yuerapp.mall.request;

import java.util.List;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.BannerItem;

public final class BannerListRequest extends ApiRequest<List<BannerItem>> {
    public BannerListRequest() {
        super();
        setMethod(Request.Method.GET);
        setPath("/yuer/api/estore/index_banner/");
    }
}

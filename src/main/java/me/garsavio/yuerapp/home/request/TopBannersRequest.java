package me.garsavio.yuerapp.home.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.home.model.BannerConfig;

public final class TopBannersRequest extends ApiRequest<BannerConfig> {
    public TopBannersRequest() {
        // GET, as in the other read requests of this package.
        setMethod(Request.Method.GET);
        setPath("/yuer/api/v1/top_banners/");
    }
}

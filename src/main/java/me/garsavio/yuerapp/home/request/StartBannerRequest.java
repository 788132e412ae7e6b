package me.garsavio.yuerapp.home.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.home.model.HomeAd;

/**
 * 启动页广告
 */
public final class StartBannerRequest extends ApiRequest<HomeAd> {
    public StartBannerRequest() {
        // GET, like the other home read requests here; the timeout caps
        // this call at 5000 ms.
        setMethod(Request.Method.GET);
        setPath("/yuer/api/v1/start_banner/");
        setTimeOutMillis(5000);
    }
}

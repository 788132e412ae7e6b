package me.garsavio.yuerapp.home.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.home.model.HomeAd;

/**
 * 启动页广告
 */
public final class StartBannerRequest extends ApiRequest<HomeAd> {
    public StartBannerRequest() {
        // Method code 0, the same one the other GET-style home requests here use; the timeout caps
        // this call at 5000 ms.
        setMethod(0);
        setPath("/yuer/api/v1/start_banner/");
        setTimeOutMillis(5000);
    }
}

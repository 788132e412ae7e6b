package me.garsavio.yuerapp.home.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.home.model.BannerConfig;

public final class TopBannersRequest extends ApiRequest<BannerConfig> {
    public TopBannersRequest() {
        // Method code 0, as in the other read requests of this package.
        setMethod(0);
        setPath("/yuer/api/v1/top_banners/");
    }
}

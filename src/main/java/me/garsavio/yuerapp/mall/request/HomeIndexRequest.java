package me.garsavio.yuerapp.mall.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.ShareInfo;

public final class HomeIndexRequest extends ApiRequest<List<ShareInfo>> {

    public HomeIndexRequest(int tid) {
        super();
        setMethod(0);
        // Under /yuer/api like BannerListRequest; the trailing slash is part of the path.
        setPath("/yuer/api/estore/index/");
        addParams("tid", tid);
    }
}

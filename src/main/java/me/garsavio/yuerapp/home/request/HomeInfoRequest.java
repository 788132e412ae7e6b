/*
 * Builds a GET request for the v1 home endpoint, read as HomeInfo, with mShowErrorToast cleared so
 * failures show no error toast.
 */
package me.garsavio.yuerapp.home.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.home.model.HomeInfo;

/**
 * 获取主页面孕期/宝宝信息
 */
public final class HomeInfoRequest extends ApiRequest<HomeInfo> {
    public HomeInfoRequest() {
        mShowErrorToast = false;
        setMethod(Request.Method.GET);
        setPath("/yuer/api/v1/home/");
    }
}

/*
 * Builds the GET request for the v2 child home endpoint, read as HomeData; the birthday
 * constructor adds that parameter only when non-empty, so null or empty matches the no-argument
 * form.
 */
package me.garsavio.yuerapp.home.request;

import android.text.TextUtils;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.home.model.HomeData;

/**
 * 获取主页面孕期/宝宝信息
 */
public final class ChildHomeRequest extends ApiRequest<HomeData> {
    public ChildHomeRequest() {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/child/v2/home/");
    }

    public ChildHomeRequest(String birthday) {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/child/v2/home/");
        if (!TextUtils.isEmpty(birthday)) {
            addParams("birthday", birthday);
        }
    }
}

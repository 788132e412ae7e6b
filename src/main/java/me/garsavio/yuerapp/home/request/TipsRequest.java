/*
 * Builds the request for parenting tips, read as YuerTipResponse; the birthday constructor adds
 * the given value as the birthday parameter even when it is empty.
 */
package me.garsavio.yuerapp.home.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.usercenter.model.YuerTipResponse;

/**
 * 获取育儿提示
 */
public final class TipsRequest extends ApiRequest<YuerTipResponse> {
    public TipsRequest() {
        // POST is set only in this constructor.
        setMethod(Request.Method.POST);
        setPath("/yuer/api/v1/get_tips/");
    }

    public TipsRequest(String birthday) {
        setPath("/yuer/api/v1/get_tips/");
        addParams("birthday", birthday);
    }
}

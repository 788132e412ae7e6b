// Stand-in for the WeChat open SDK: receiver of WeChat's requests and answers. The app implements
// it with either SDK generation's types, so each pair has an empty default.
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
    default void onReq(com.tencent.mm.sdk.modelbase.BaseReq req) {
    }

    default void onResp(com.tencent.mm.sdk.modelbase.BaseResp resp) {
    }

    default void onReq(BaseReq req) {
    }

    default void onResp(BaseResp resp) {
    }
}

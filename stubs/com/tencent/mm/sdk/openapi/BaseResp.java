// Stand-in for the WeChat open SDK (older generation): an answer from WeChat.
package com.tencent.mm.sdk.openapi;

public class BaseResp {
    public int errCode;

    public BaseResp(int errCode) {
        this.errCode = errCode;
    }
}

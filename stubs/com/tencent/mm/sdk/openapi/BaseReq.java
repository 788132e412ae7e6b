// Stand-in for the WeChat open SDK (older generation, used by another version's classes): a
// request to WeChat.
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
}

// Stand-in for the WeChat open SDK: makes the handle to WeChat. WeChat is never installed here,
// so sign-in, share and pay requests are not sent (the app then reports WeChat as missing, and a
// purchase stays unpaid). Only a test's own call to putTestResponse can make handleIntent deliver
// an answer, such as a paid one.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private static final String TEST_ERR_CODE = "com.tencent.mm.sdk.openapi.TEST_ERR_CODE";
    private static final String TEST_KIND = "com.tencent.mm.sdk.openapi.TEST_KIND";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api();
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api();
    }

    /** For tests only: makes the intent carry a WeChat answer with this error code. */
    public static void putTestResponse(Intent intent, int errCode) {
        intent.putExtra(TEST_ERR_CODE, errCode);
    }

    /** For tests only: the answer to a sign-in ("auth") or a share ("share") with this error code. */
    public static void putTestResponse(Intent intent, String kind, int errCode) {
        putTestResponse(intent, errCode);
        intent.putExtra(TEST_KIND, kind);
    }

    private static final class Api implements IWXAPI {
        @Override
        public boolean registerApp(String appId) {
            return false;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return false;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }

        /** Delivers an answer only when a test put one into the intent. */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(TEST_ERR_CODE)) {
                return false;
            }
            int errCode = intent.getIntExtra(TEST_ERR_CODE, com.tencent.mm.sdk.modelbase.BaseResp.ErrCode.ERR_SENT_FAILED);
            String kind = intent.getStringExtra(TEST_KIND);
            handler.onResp("auth".equals(kind) ? new com.tencent.mm.sdk.modelmsg.SendAuth.Resp(errCode)
                    : "share".equals(kind) ? new com.tencent.mm.sdk.modelmsg.SendMessageToWX.Resp(errCode)
                    : new com.tencent.mm.sdk.modelbase.BaseResp(errCode));
            handler.onResp(new BaseResp(errCode));
            return true;
        }
    }
}

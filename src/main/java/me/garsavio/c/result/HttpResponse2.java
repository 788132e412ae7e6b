/*
 * Carries the outcome of one HTTP exchange: the status code, the raw body, the parsed result and
 * an error message. The constructors cover three cases: a bare success or failure flag, a local
 * failure with only a message (status stays -1), and a full server reply. getErrorMsg always
 * returns some text, falling back to fixed messages when none was set or read.
 */
package me.garsavio.c.result;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpResponse2 {
    protected static final String DEFAULT_ERROR_MESSAGE = "暂时无法连接到服务器";
    protected static final String USENAME_ERROR_MESSAGE = "用户名或密码错误";

    public static final int RESULT_CODE_OK = 0;

    /**
     * Maps the flag to 200 or 400 so that isStatusOK agrees with it.
     */
    public HttpResponse2(final boolean isSuccess) {
        if (isSuccess) {
            this.statusCode = 200;
        } else {
            this.statusCode = 400;
        }
    }

    public HttpResponse2(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public HttpResponse2(final int statusCode, final String errorMessage, final String rawString,
            final ParsableResult requestResult) {

        this.errorMessage = errorMessage;
        this.statusCode = statusCode;
        this.rawString = rawString;
        this.requestResult = requestResult;

        // http返回码不是2xx且没有错误信息时, 从响应内容中读取错误信息和错误码
        if (!this.isStatusOK() && TextUtils.isEmpty(errorMessage)) {

            try {
                // If the body is not JSON, the message stays empty and resultCode stays 0, so
                // getErrorMsg falls back to its fixed texts.
                final JSONObject responseJSON = new JSONObject(rawString);
                this.errorMessage = responseJSON.optString("error_msg", "");
                // resultCode is read only on this non-2xx path; successful replies leave it at 0.
                this.resultCode = responseJSON.optInt("code", 0);
            } catch (JSONException exception) {
                // ignore ..
            }
        }
    }

    private String errorMessage;
    public String rawString;
    public int statusCode = -1;
    public int resultCode = 0;
    public ParsableResult requestResult;

    public final String getErrorMsg() {
        if (!TextUtils.isEmpty(this.errorMessage)) {
            return this.errorMessage;
        }
        // With no message, status 401 gets USENAME_ERROR_MESSAGE and any other status gets
        // DEFAULT_ERROR_MESSAGE.
        if (this.statusCode == 401) {
            return USENAME_ERROR_MESSAGE;
        }
        return DEFAULT_ERROR_MESSAGE;
    }

    public final boolean isStatusOK() {
        // Integer division puts 200 to 299 in the 2xx class. The default -1 gives 0, so a response
        // built only from an error message is never OK.
        return (this.statusCode / 100) == 2;
    }
}

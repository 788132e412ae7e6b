/*
 * Holds the outcome of one request: raw text, parsed data, HTTP code, a success flag and any
 * exception. execute fills it, and callbacks read it.
 */
package me.garsavio.request;

public final class RequestResult {

    private String mContent;

    private Object mData;

    private int mHttpCode;

    private boolean mIsSuccess;

    private Exception mException;

    public final String getContent() {
        return this.mContent;
    }

    public final Object getData() {
        return this.mData;
    }

    public final Exception getException() {
        return this.mException;
    }

    public final int getHttpCode() {
        return this.mHttpCode;
    }

    /**
     * 请求成功且HTTP的返回代码为200系列时才认为成功。
     */
    public final boolean isStatusOK() {
        // A read response with code 204 gives true, 304 gives false, and a failed call (success
        // false, code 0) gives false.
        return this.mIsSuccess && (this.mHttpCode >= 200) && (this.mHttpCode < 300);
    }

    public final boolean isSuccess() {
        return this.mIsSuccess;
    }

    public final void setContent(final String content) {
        this.mContent = content;
    }

    public final void setData(final Object data) {
        this.mData = data;
    }

    public final void setException(final Exception exception) {
        this.mException = exception;
    }

    public final void setException(final String errorMessage) {
    }

    public final void setHttpCode(final int httpCode) {
        this.mHttpCode = httpCode;
    }

    public final void setIsSuccess(final boolean isSuccess) {
        this.mIsSuccess = isSuccess;
    }

}

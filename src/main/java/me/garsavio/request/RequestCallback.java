/*
 * Callbacks a caller of a request can implement for its start, its progress, its return and its
 * cancellation.
 */
package me.garsavio.request;

public interface RequestCallback {

    /** 请求开始前调用 */
    public void onRequestStart();

    /** 请求中进度更新时调用 */
    public void onRequestProgress(Integer... progress);

    /**
     * 请求结束后调用.
     */
    public void onRequestReturn(RequestResult result);

    /**
     * 该请求被取消的时候
     */
    public void onRequestCancelled(RequestResult result);
}

/*
 * Receives errors from the tag detail request and does nothing, so a failed load leaves the
 * fragment's current detail and UI as they were.
 */
package me.garsavio.yuerapp.circle.views;

/**
 * 话题详情页错误响应监听
 */
final class TagDetailErrorListener implements com.android.volley.Response.ErrorListener {

    final CircleBoardsIndexHeadFragment fragment;

    TagDetailErrorListener(CircleBoardsIndexHeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // ignore
    }
}

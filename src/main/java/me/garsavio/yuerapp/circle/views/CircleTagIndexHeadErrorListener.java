/*
 * Volley error callback for a request made by the tag index head fragment; it does nothing, so the
 * fragment keeps its current state.
 */
package me.garsavio.yuerapp.circle.views;

final class CircleTagIndexHeadErrorListener implements com.android.volley.Response.ErrorListener {
    final CircleTagIndexHeadFragment fragment;

    CircleTagIndexHeadErrorListener(CircleTagIndexHeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}

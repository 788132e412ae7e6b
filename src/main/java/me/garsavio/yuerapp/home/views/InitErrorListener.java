/*
 * Volley error callback bound to a TabHomeFragment; when the request fails, onErrorResponse leaves
 * the fragment as it was.
 */
package me.garsavio.yuerapp.home.views;

final class InitErrorListener implements com.android.volley.Response.ErrorListener {
    final TabHomeFragment fragment;

    InitErrorListener(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}

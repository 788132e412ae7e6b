/*
 * Volley error listener that answers a failed request by calling the home fragment's
 * refreshCurrentTab. The error itself is not inspected.
 */
package me.garsavio.yuerapp.home.views;

final class RefreshTabErrorListener implements com.android.volley.Response.ErrorListener {
    final TabHomeFragment fragment;

    RefreshTabErrorListener(TabHomeFragment tabHomeFragment) {
        this.fragment = tabHomeFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.fragment.refreshCurrentTab();
    }
}

/*
 * Volley error listener for the home tab fragment. It only hides the progress dialog and does not
 * read the VolleyError.
 */
package me.garsavio.yuerapp.home.views;

final class DismissProgressErrorListener implements com.android.volley.Response.ErrorListener {
    final TabHomeFragment fragment;

    DismissProgressErrorListener(TabHomeFragment tabHomeFragment) {
        this.fragment = tabHomeFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.fragment.dismissProgressDialog();
    }
}

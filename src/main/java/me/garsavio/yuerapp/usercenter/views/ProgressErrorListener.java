/*
 * Volley error handler that only closes the fragment's progress dialog; the error itself is
 * neither shown nor logged.
 */
package me.garsavio.yuerapp.usercenter.views;

final class ProgressErrorListener implements com.android.volley.Response.ErrorListener {
    final IndexBabyStatusFragment fragment;

    ProgressErrorListener(IndexBabyStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        this.fragment.dismissProgressDialog();
    }
}

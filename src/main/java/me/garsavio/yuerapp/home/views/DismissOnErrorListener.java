/*
 * Volley error listener for the baby status fragment. It only hides the progress dialog; the
 * VolleyError is neither read nor shown.
 */
package me.garsavio.yuerapp.home.views;

final class DismissOnErrorListener implements com.android.volley.Response.ErrorListener {
    final BabyStatusFragment2_4_0 fragment;

    DismissOnErrorListener(BabyStatusFragment2_4_0 babyStatusFragment2_4_0) {
        this.fragment = babyStatusFragment2_4_0;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.fragment.dismissProgressDialog();
    }
}

/*
 * Volley error callback for test settings requests; errors are received and dropped, and nothing
 * is shown to the user.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class TestSettingsErrorListener
        implements Response.ErrorListener {
    final TestSettingsActivity activity;

    TestSettingsErrorListener(TestSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}

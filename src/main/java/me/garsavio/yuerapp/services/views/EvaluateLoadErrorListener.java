/*
 * Volley error callback on the evaluation screen that only dismisses the progress dialog, leaving
 * the screen open and showing no error message.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EvaluateLoadErrorListener implements Response.ErrorListener {
    final OrderEvaluateActivity activity;

    EvaluateLoadErrorListener(OrderEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError result) {
        this.activity.dismissProgressDialog();
    }
}

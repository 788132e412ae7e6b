/*
 * When a review submission fails, dismisses the progress dialog opened by
 * EvaluateSubmitClickListener; the activity stays open and no message is shown.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EvaluateSubmitErrorListener implements Response.ErrorListener {
    final EvaluateSubmitClickListener parent;

    EvaluateSubmitErrorListener(EvaluateSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onErrorResponse(VolleyError result) {
        this.parent.activity.dismissProgressDialog();
    }
}

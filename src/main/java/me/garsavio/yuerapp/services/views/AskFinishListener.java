/*
 * Volley success callback that closes the question-asking activity as soon as the request returns,
 * without reading the response body.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;

final class AskFinishListener implements Response.Listener {
    final ServiceAskQuestionActivity activity;

    AskFinishListener(ServiceAskQuestionActivity activity) {
        this.activity = activity;
    }

    private void finishActivity() {
        this.activity.finish();
    }

    @Override
    public final void onResponse(Object response) {
        this.activity.finish();
    }
}

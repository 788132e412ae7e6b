/*
 * Handler that answers any message, whatever its what value, by dismissing the evaluation
 * activity's progress dialog and then finishing the activity.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Handler;
import android.os.Message;

final class EvaluateFinishHandler extends Handler {
    final OrderEvaluateActivity activity;

    EvaluateFinishHandler(OrderEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.activity.dismissProgressDialog();
        this.activity.finish();
    }
}

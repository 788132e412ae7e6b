/*
 * Callback for submitting a free problem from the patient ask screen. Both outcomes dismiss the
 * dialog tagged TAG_FREE_PROBLEM and show a toast. On success the returned ProblemQueueInfo goes
 * into the result intent, the result is set to RESULT_OK and the screen closes.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.Activity;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.model.c.timeslot.ProblemQueueInfo;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class FreeProblemCallback implements OperationCallback {

    final PatientAskBaseActivity activity;

    FreeProblemCallback(PatientAskBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception e) {
        this.activity.dismissDialog("TAG_FREE_PROBLEM");
        this.activity.showToast("提交失败");
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        // Expects the operation's data to be a ProblemQueueInfo; the cast runs before the dialog
        // is dismissed.
        ProblemQueueInfo info = (ProblemQueueInfo) result.getData();
        this.activity.dismissDialog("TAG_FREE_PROBLEM");
        this.activity.showToast("提交成功");
        IntentEx intent = new IntentEx().putObjectExtras(info);
        // The queue info goes back to the caller.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}

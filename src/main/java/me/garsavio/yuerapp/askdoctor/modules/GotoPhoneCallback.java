/*
 * Handles the reply to ProblemDetailPresenter's phone-call creation request. A missing result or
 * missing data counts as a failure. A status of call with a non-empty phone number dials that
 * number through MarketUtils, and any other status posts an OfflineToastRunnable to the UI thread.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.content.Context;
import android.text.TextUtils;

import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.model.consult.PhoneConsultStatus;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.ToastErrorListener;

final class GotoPhoneCallback extends ToastErrorListener {

    final Context context;
    final ProblemDetailPresenter presenter;

    /**
     * The first context goes to the error-toast base class, and the second is kept for
     * OfflineToastRunnable's toast; ProblemDetailPresenter passes the same context for both.
     */
    GotoPhoneCallback(ProblemDetailPresenter problemDetailPresenter, Context context, Context toastContext) {
        super(context);
        presenter = problemDetailPresenter;
        this.context = toastContext;
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        if (result == null || result.getData() == null) {
            operationExecutedFailed(operation, null);
        } else {
            PhoneConsultStatus status = (PhoneConsultStatus) result.getData();
            if (TextUtils.isEmpty(status.phoneNumber) || !"call".equals(status.status)) {
                presenter.mActivity.runOnUiThread(new OfflineToastRunnable(this, status));
            } else {
                MarketUtils.makeCall(presenter.mActivity, status.phoneNumber);
            }
        }
    }
}

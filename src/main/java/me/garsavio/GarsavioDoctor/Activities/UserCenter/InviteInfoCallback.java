package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.account.QuickPassStore;
import me.garsavio.GarsavioDoctor.net.operations.InviteInfoOperation;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The invite code came back: it is kept and shown; a failure closes the screen with a toast.
 */
final class InviteInfoCallback implements OperationCallback {
    final InviteActivity activity;
    final ProgressDialogFragment dialog;

    InviteInfoCallback(InviteActivity activity, ProgressDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        if (result == null || result.getData() == null) {
            operationExecutedFailed(op, null);
            return;
        }
        QuickPassStore.setQuickPass(((InviteInfoOperation.InviteInfo) result.getData()).inviteCode);
        activity.setViews();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        activity.showToast(StringRes.default_network_error);
        activity.finish();
    }
}

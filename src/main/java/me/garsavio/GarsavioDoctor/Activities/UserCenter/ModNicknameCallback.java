package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.account.NicknameStore;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to the nickname change: taken, the new name is kept and the screen closes; refused, the
 * server's message is shown and the name can be saved again.
 */
final class ModNicknameCallback implements OperationCallback {
    final ModCommentNicknameActivity activity;

    ModNicknameCallback(ModCommentNicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("sub");
        ModCommentNicknameActivity$ModNickRequestResult res = (ModCommentNicknameActivity$ModNickRequestResult) result.getData();
        if (res.mSucc) {
            NicknameStore.getInstance().setLocalData(res.mNickname);
            activity.finish();
        } else {
            activity.mSave.setEnabled(true);
            activity.showToast(res.mMsg);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("sub");
        activity.mSave.setEnabled(true);
        activity.showToast(StringRes.default_network_error);
    }
}

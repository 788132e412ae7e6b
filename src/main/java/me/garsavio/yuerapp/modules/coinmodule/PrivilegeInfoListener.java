/*
 * Callback for the user privilege request. It renders the returned level info in
 * UserPrivilegeActivity and shows a network error toast when the request fails.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class PrivilegeInfoListener implements OperationCallback {

    final UserPrivilegeActivity activity;

    PrivilegeInfoListener(UserPrivilegeActivity a) {
        this.activity = a;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation op, Exception exception) {
        this.activity.showToast(R.string.network_error);
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation op,
                                               OperationResult result) {

        UserLevelInfo2 userLevelInfo = (UserLevelInfo2) result.getData();

        // A reply that parsed to null is handled like a network failure, so the user sees the same
        // toast and refreshView never receives null.
        if(userLevelInfo == null) {
            this.operationExecutedFailed(op, null);
        } else {
            this.activity.refreshView(userLevelInfo);
        }
    }

}

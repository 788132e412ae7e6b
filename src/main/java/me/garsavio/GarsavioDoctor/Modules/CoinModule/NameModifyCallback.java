package me.garsavio.GarsavioDoctor.Modules.CoinModule;

import android.content.Context;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.account.User;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * A saved nickname goes into the user's record and the name view.
 */
final class NameModifyCallback implements OperationCallback {
    final MyTaskActivity activity;
    final Context context;
    final String name;

    NameModifyCallback(MyTaskActivity activity, Context context, String name) {
        this.activity = activity;
        this.context = context;
        this.name = name;
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        User.getUser(context).setNickname(name);
        activity.nameView.setText(name);
    }
}

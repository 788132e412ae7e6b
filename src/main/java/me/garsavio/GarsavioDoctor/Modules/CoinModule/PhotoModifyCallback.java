package me.garsavio.GarsavioDoctor.Modules.CoinModule;

import android.content.Context;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.account.User;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * A saved photo address goes into the user's record and the photo view.
 */
final class PhotoModifyCallback implements OperationCallback {
    final MyTaskActivity activity;
    final Context context;
    final String photo;

    PhotoModifyCallback(MyTaskActivity activity, Context context, String photo) {
        this.activity = activity;
        this.context = context;
        this.photo = photo;
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        User.getUser(context).setPortraitUrl(photo);
        activity.photoView.setImageURL(photo, context);
    }
}

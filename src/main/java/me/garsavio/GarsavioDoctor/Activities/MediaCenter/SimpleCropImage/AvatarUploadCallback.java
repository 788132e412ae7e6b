package me.garsavio.GarsavioDoctor.Activities.MediaCenter.SimpleCropImage;

import android.content.Intent;
import android.net.Uri;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.widget.image.UploadCallback;

/**
 * The cut picture is uploaded, then set as the device's icon in the programme; the screen closes
 * with its address, or stays with a message when a step fails.
 */
final class AvatarUploadCallback implements UploadCallback, OperationCallback {
    final ImageCropActivity activity;

    AvatarUploadCallback(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Uri uri, String remoteUrl, int progress) {
        if (remoteUrl != null) {
            activity.setAvatar(remoteUrl);
        } else if (progress == -1) {
            operationExecutedFailed(null, null);
        }
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (!Boolean.TRUE.equals(result.getData())) {
            operationExecutedFailed(op, null);
            return;
        }
        activity.dismissDialog(ImageCropActivity.DIALOG_UPLOAD);
        activity.setResult(ImageCropActivity.RESULT_OK, new Intent().putExtra("hp9", activity.mAvatarUrl));
        activity.finish();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog(ImageCropActivity.DIALOG_UPLOAD);
        activity.showToast(StringRes.default_network_error);
    }
}

package me.garsavio.GarsavioDoctor.Activities.Base;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * End of an image download started from a web page: the image opens in the image viewer, or a
 * toast says the download failed.
 */
class ImageDownloadCallback implements OperationCallback {
    final CYSupportNetworkActivity activity;
    final String url;
    File file;

    ImageDownloadCallback(CYSupportNetworkActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception e) {
        activity.dismissDialog("downloading");
        activity.showToast("下载图片失败");
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("downloading");
        if (file == null || !file.exists()) {
            operationExecutedFailed(op, null);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "image/*");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.showToast("下载图片失败");
        }
    }
}

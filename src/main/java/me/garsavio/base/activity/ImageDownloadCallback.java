/*
 * Finishes an image download started by the activity. Both outcomes close the "downloading"
 * dialog. A failure shows a toast, and a success opens the saved file in an image viewer, falling
 * back to the source URL.
 */
package me.garsavio.base.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class ImageDownloadCallback implements OperationCallback {
    final CommonWebViewActivity activity;
    final File file;
    final String url;

    ImageDownloadCallback(final CommonWebViewActivity activity, final File file, final String url) {
        this.activity = activity;
        this.file = file;
        this.url = url;
    }

    @Override
    public final void operationExecutedFailed(final BaseOperation baseOperation, final Exception ex) {
        this.activity.dismissDialog("downloading");
        this.activity.showToast("\u4e0b\u8f7d\u56fe\u7247\u5931\u8d25");
    }

    @Override
    public final void operationExecutedSuccess(final BaseOperation baseOperation, final OperationResult operationResult) {
        this.activity.dismissDialog("downloading");
        // b tracks whether the local file was handed to a viewer. It starts true, and each failing
        // path clears it.
        boolean b = true;
        if (!this.file.exists()) {
            b = false;
        } else {
            try {
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.fromFile(this.file), "image/*");
                this.activity.startActivity(intent);
            } catch (Exception ex) {
                b = false;
            }
        }
        // fall back to opening the original URL when the local file can't be shown
        if (!b) {
            MarketUtils.viewUri(this.activity, this.url);
        }
    }
}

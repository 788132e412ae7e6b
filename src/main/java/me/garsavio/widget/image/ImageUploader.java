/*
 * Uploads an image, given by its Uri, through UploadFacade using a token from TokenManager. upload
 * checks the local token. If it is valid, upload queues a QiniuUploadTask on a single-thread
 * executor; otherwise it asks TokenManager for a remote token with an UploadTokenCallback.
 * qiniuUpload turns the image into thumbnail bytes and starts the upload with response, optional
 * progress and cancel callbacks, each built with this uploader. The OperationScheduler is created
 * lazily and shared with the TokenManager.
 */
package me.garsavio.widget.image;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.qiniu.android.storage.UploadOptions;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.h.upload.UploadFacade;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.yuerapp.global.TokenManager;

public final class ImageUploader {

    UploadCallback mCallback;
    Context mContext;
    /**
     * Defaults to -1, and qiniuUpload attaches a progress callback only when this is above zero.
     */
    double mProgressStep = -1;
    private ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    protected OperationScheduler mScheduler;
    private TokenManager mTokenManager;

    public ImageUploader(Context context) {
        mContext = context.getApplicationContext();
        // mContext must be set on the line above, because getScheduler builds the scheduler from
        // it. The token manager and this uploader then share one scheduler.
        mTokenManager = new TokenManager(context, getScheduler());
    }

    final synchronized void qiniuUpload(Uri uri) {
        UploadResponseCallback responseCallback = new UploadResponseCallback(this, uri);
        UploadProgressCallback progressCallback = null;
        if (mProgressStep > 0) {
            progressCallback = new UploadProgressCallback(this, uri);
        }
        UploadCancelChecker cancelChecker = new UploadCancelChecker(this);
        UploadOptions uploadOptions = new UploadOptions(null, null, false, progressCallback, cancelChecker);
        // The uploaded bytes come from a thumbnail requested at 828 by 1472, not from the file as
        // stored.
        byte[] data = ImageUtils.bitmapToBytes(
                ImageUtils.getThumb(this.mContext, uri, 828, 1472));
        UploadFacade.upload(data, null, mTokenManager.getLocalToken(), responseCallback, uploadOptions);
    }

    final void sendUploadErrorMessage(Uri uri) {
        // Reports failure as the Uri with a null result and -1, and mCallback is dereferenced, so
        // setCallback must have been called first.
        mCallback.onCallback(uri, null, -1);
    }

    public final void destroy() {
        if (this.mScheduler != null) {
            this.mScheduler.destroy();
        }
        // Calling shutdownNow after shutdown also interrupts a running task and drops queued ones.
        this.mExecutor.shutdown();
        this.mExecutor.shutdownNow();
    }

    public final OperationScheduler getScheduler() {
        if (this.mScheduler == null) {
            this.mScheduler = new OperationScheduler(this.mContext);
        }
        return this.mScheduler;
    }

    public final ImageUploader setCallback(UploadCallback callback) {
        mCallback = callback;
        return this;
    }

    public final void upload(Uri uri) {
        if (mTokenManager.checkToken()) {
            // The executor has a single thread, so uploads queued here run one after another in
            // submission order.
            mExecutor.submit(new QiniuUploadTask(this, uri));
        } else {
            // fetch an upload token first, then upload
            mTokenManager.getRemoteToken(new UploadTokenCallback(this, uri));
        }
    }
}

/*
 * Makes sure an audio file exists at a local path, downloading it through FileDownloadRequest on
 * the loader's own OperationScheduler when needed. One instance is created lazily and shared.
 * Results always reach the caller's callback, with null operation and result when no download
 * runs.
 */
package me.garsavio.model.network;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import me.garsavio.model.f.request.FileDownloadRequest;

public final class AudioLoader {
    protected static AudioLoader sAudioLoader = null;
    protected OperationScheduler mScheduler = null;

    protected AudioLoader(Context context) {
        // The scheduler is given the application context rather than the caller's component.
        mScheduler = new OperationScheduler(context.getApplicationContext());
    }

    public static AudioLoader sharedInstance(Context context) {
        if (sAudioLoader == null) {
            sAudioLoader = new AudioLoader(context);
        }
        return sAudioLoader;
    }

    public final void loadAudio(String url, String localPath, OperationCallback callback) {
        // An empty or null path fails at once, and callback must be non-null for this and every
        // other branch.
        if (TextUtils.isEmpty(localPath)) {
            callback.operationExecutedFailed(null, null);
            return;
        } else {
            File file = new File(localPath);
            // An existing file of nonzero length counts as already loaded, and a zero-length file
            // is downloaded again.
            if (file.exists() && file.length() > 0) {
                callback.operationExecutedSuccess(null, null);
                return;
            }
        }

        FileDownloadRequest downloadAudioOperation = new FileDownloadRequest(url, localPath, 1, callback);
        downloadAudioOperation.sendOperation(mScheduler);
    }
}

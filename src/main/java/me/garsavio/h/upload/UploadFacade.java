package me.garsavio.h.upload;

import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

/**
 * Static holder for a single UploadManager instance. init creates it only on the first call, and later
 * configurations are ignored. Before init, getUploadManager returns null and every upload overload
 * throws NullPointerException.
 */
public final class UploadFacade {

    private static UploadManager uploadManager;

    private UploadFacade() {
    }

    public static UploadManager getUploadManager() {
        return uploadManager;
    }

    public static void init(com.qiniu.android.storage.Configuration uploadConfiguration) {
        if (uploadManager == null) {
            uploadManager = new UploadManager(uploadConfiguration);
        }
    }

    public static void upload(File file, String fileKey,
            String uploadToken, UpCompletionHandler uploadOptions,
            UploadOptions listener) {
        getUploadManager().put(file, fileKey, uploadToken, uploadOptions,
                listener);
    }

    public static void upload(String filePath, String fileKey,
            String uploadToken, UpCompletionHandler uploadOptions,
            UploadOptions listener) {
        getUploadManager().put(filePath, fileKey, uploadToken, uploadOptions,
                listener);
    }

    public static void upload(byte[] data, String fileKey, String uploadToken,
            UpCompletionHandler uploadOptions, UploadOptions listener) {
        getUploadManager().put(data, fileKey, uploadToken, uploadOptions,
                listener);
    }
}

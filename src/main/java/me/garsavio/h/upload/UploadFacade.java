package me.garsavio.h.upload;

import com.f.a.c.o;
import com.f.a.c.r;
import com.f.a.c.w;

import java.io.File;

/**
 * Static holder for a single r instance. init creates it only on the first call, and later
 * configurations are ignored. Before init, getUploadManager returns null and every upload overload
 * throws NullPointerException.
 */
public final class UploadFacade {

    private static r uploadManager;

    private UploadFacade() {
    }

    public static r getUploadManager() {
        return uploadManager;
    }

    public static void init(com.f.a.c.a_2 uploadConfiguration) {
        if (uploadManager == null) {
            uploadManager = new r(uploadConfiguration);
        }
    }

    public static void upload(File file, String fileKey,
            String uploadToken, o uploadOptions,
            w listener) {
        getUploadManager().a(file, fileKey, uploadToken, uploadOptions,
                listener);
    }

    public static void upload(String filePath, String fileKey,
            String uploadToken, o uploadOptions,
            w listener) {
        getUploadManager().a(filePath, fileKey, uploadToken, uploadOptions,
                listener);
    }

    public static void upload(byte[] data, String fileKey, String uploadToken,
            o uploadOptions, w listener) {
        getUploadManager().a(data, fileKey, uploadToken, uploadOptions,
                listener);
    }
}

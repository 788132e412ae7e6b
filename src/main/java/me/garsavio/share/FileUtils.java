package me.garsavio.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

/**
 * Local image files of a share: a path is valid when it names an existing file (a URL is not, and
 * is downloaded first).
 */
final class FileUtils {
    private FileUtils() {
    }

    static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    static boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}

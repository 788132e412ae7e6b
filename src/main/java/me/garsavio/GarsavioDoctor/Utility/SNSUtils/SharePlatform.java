package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import me.garsavio.model.utils.FileUtils;

/**
 * One place to share to: its name on the dialog's button, and the share itself, through the
 * program's ShareHelper.
 */
public abstract class SharePlatform {
    protected final FragmentActivity activity;

    protected SharePlatform(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract String getName();

    public abstract void share();

    /**
     * The image as a path ShareHelper takes: a bitmap is saved to a temporary file first.
     */
    static String imagePath(String imageUrl, Bitmap bitmap) {
        return bitmap != null ? FileUtils.savePic(bitmap) : imageUrl;
    }
}

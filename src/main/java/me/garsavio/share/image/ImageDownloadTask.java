/*
 * Fetches an image by URL on a background thread, caches it as a file under external storage and
 * hands the decoded Bitmap and file path to a BitmapDownloadCallback on the UI thread.
 * doInBackground resolves relative URLs against a host picked by a test flag, skips URLs already
 * claimed in the static in-flight set, and reuses a cached file when it decodes, otherwise
 * downloading into it; onPostExecute then releases the URL and reports.
 */
package me.garsavio.share.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.share.callback.BitmapDownloadCallback;

public final class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
    protected static final String MEDIA_PREFIX = "/media/";
    /**
     * URLs in flight across all tasks. getDownloading creates the set lazily, and onPostExecute
     * removes each URL its own task added.
     */
    private static HashSet<String> sDownloading;
    protected static int BUFFER_SIZE = 4096;

    private BitmapDownloadCallback mCallback;
    /**
     * null until doInBackground picks a file; the full path after a successful load; "" after a
     * failure, which still lets onPostExecute release the URL.
     */
    private String mCurrentImgPath;
    private String mCurrentImgUrl;
    private String mTempImageDir;
    /**
     * Chooses the file name scheme in doInBackground: a readable name when true, a dot-prefixed
     * encoded full URL when false.
     */
    private boolean showFile = false;
    private Context mContext;
    private String fileName = "";

    public ImageDownloadTask(Context context, BitmapDownloadCallback callback) {
        this.mContext = context.getApplicationContext();
        this.mCallback = callback;
        String pkgName = context.getPackageName();
        // Keeps only the last dot-separated package segment, e.g. "com.example.app" gives "app",
        // so the hidden cache is <external storage>/.app/.image/; a name with no dot is used
        // whole.
        int lastDot = pkgName.lastIndexOf('.');
        if (lastDot >= 0) {
            pkgName = pkgName.substring(lastDot + 1);
        }
        this.mTempImageDir = String.format(Locale.getDefault(),
                "%s/.%s/%s/",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                pkgName, ".image");
    }

    public ImageDownloadTask(Context context, BitmapDownloadCallback callback, boolean showFile) {
        this.mContext = context.getApplicationContext();
        this.mCallback = callback;
        String pkgName = context.getPackageName();
        int lastDot = pkgName.lastIndexOf('.');
        if (lastDot >= 0) {
            pkgName = pkgName.substring(lastDot + 1);
        }
        // Visible layout with no leading dots, e.g. <external storage>/app/image/.
        this.mTempImageDir = String.format(Locale.getDefault(),
                "%s/%s/%s/",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                pkgName, "image");
        this.showFile = showFile;
    }

    public ImageDownloadTask(Context context, BitmapDownloadCallback callback, boolean showFile, String fileName) {
        this.mContext = context.getApplicationContext();
        this.mCallback = callback;
        String pkgName = context.getPackageName();
        int lastDot = pkgName.lastIndexOf('.');
        if (lastDot >= 0) {
            pkgName = pkgName.substring(lastDot + 1);
        }
        this.mTempImageDir = String.format(Locale.getDefault(),
                "%s/%s/%s/",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                pkgName, "image");
        this.showFile = showFile;
        this.fileName = fileName;
    }

    /**
     * Copies the URL body into file in BUFFER_SIZE chunks and returns true only when the whole
     * stream was copied without an IOException; on false the file may hold old or partial data,
     * and doInBackground deletes it.
     */
    private boolean downloadUrlToFile(String urlString, File file) {
        HttpURLConnection urlConnection = null;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        boolean success = false;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            in = new BufferedInputStream(urlConnection.getInputStream());
            out = new BufferedOutputStream(new FileOutputStream(file));

            byte[] b = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(b)) != -1) {
                out.write(b, 0, read);
            }
            success = true;
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    public static HashSet<String> getDownloading() {
        if (sDownloading == null) {
            sDownloading = new HashSet<String>();
        }
        return sDownloading;
    }

    /**
     * Decodes at full size (sample size 1) in RGB_565 at 2 bytes per pixel, so a 1000x800 image
     * takes about 1.6 MB. The first pass only reads the bounds into options. Returns null if the
     * file can't be decoded or memory runs out.
     */
    protected final Bitmap decodeFile(String path) {
        Bitmap bm = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int scale = 1;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        try {
            bm = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
        }

        return bm;
    }

    @Override
    protected final Bitmap doInBackground(String... params) {
        // Only the first parameter is used; an empty or null URL ends the task with no path, so
        // the callback gets null for both arguments.
        String imgUrl = params[0];
        if (TextUtils.isEmpty(imgUrl)) {
            return null;
        }
        mCurrentImgUrl = getUrl(imgUrl);
        // Another task already claimed this URL: return without claiming it, leaving
        // mCurrentImgPath null so onPostExecute does not remove the other task's entry.
        if (getDownloading().contains(mCurrentImgUrl)) {
            return null;
        }
        getDownloading().add(mCurrentImgUrl);
        new File(mTempImageDir).mkdirs();
        if (showFile) {
            if (!TextUtils.isEmpty(fileName)) {
                mCurrentImgPath = mTempImageDir + fileName;
            } else {
                int pos = mCurrentImgUrl.lastIndexOf("/");
                mCurrentImgPath = mTempImageDir + URLEncoder.encode(mCurrentImgUrl.substring(pos + 1)) + ".jpg";
            }
        } else {
            mCurrentImgPath = mTempImageDir + "." + URLEncoder.encode(mCurrentImgUrl);
        }

        File file = new File(mCurrentImgPath);
        Bitmap bmp = null;
        // A cached file is reused without network only if it decodes; an unreadable leftover falls
        // through to a fresh download.
        if (file.exists()) {
            bmp = decodeFile(mCurrentImgPath);
        }

        if (bmp == null) {
            try {
                file.createNewFile();
                if (downloadUrlToFile(mCurrentImgUrl, file)) {
                    bmp = decodeFile(mCurrentImgPath);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // On any failure the file is removed so a broken image is not read from cache next time,
        // and the path becomes "" for the callback.
        if (bmp == null) {
            file.delete();
            mCurrentImgPath = "";
        }
        return bmp;
    }

    /**
     * Picks the test or online host string resource according to the on_test boolean resource.
     */
    @Nullable
    protected final String getHost() {
        if (mContext.getResources().getBoolean(R.bool.on_test)) {
            return mContext.getString(R.string.test_main_host);
        }
        return mContext.getString(R.string.online_main_host);
    }

    /**
     * URLs starting with "http", https included, pass unchanged; others get the host plus
     * "/media/" unless they already start with it, e.g. "a/b.jpg" becomes host + "/media/a/b.jpg".
     */
    protected final String getUrl(String url) {
        StringBuilder builder = new StringBuilder();
        if (!url.startsWith("http")) {
            builder.append(getHost());
            if (!url.startsWith(MEDIA_PREFIX)) {
                builder.append(MEDIA_PREFIX);
            }
        }
        builder.append(url);
        return builder.toString();
    }

    @Override
    protected final void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // Runs on the UI thread. Releases the URL if this task claimed it (a path was set), so
        // later tasks can fetch it again, then reports the result even when it is null.
        if (mCurrentImgPath != null) {
            getDownloading().remove(mCurrentImgUrl);
        }
        if (mCallback != null) {
            mCallback.onBitmapDownloadComplete(result, mCurrentImgPath);
        }
    }
}

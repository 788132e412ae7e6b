/*
 * Static helpers for the app's files on external storage. They build per-purpose folders (audio,
 * image, data, cache, download, log and others) below the app folder set by setAppStorageDir,
 * create named or uniquely named files in them, copy files and folder trees, read and write whole
 * files as text, save bitmaps, and resolve content Uris to filesystem paths. The folder getters
 * only build paths, while the methods that return files call mkdirs first. setAppStorageDir must
 * be called before any folder getter: until then APP_TEMP_DIR is null, and new File with a null
 * child throws NullPointerException.
 */
package me.garsavio.model.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public final class FileUtils {
    /**
     * Holds the "/.<appName>/" string from setAppStorageDir; every folder getter places its folder
     * below it.
     */
    private static String APP_TEMP_DIR = null;
    private static final String AudioPostfix = ".3gp";
    private static final String AudioPrefix = "audio_";
    /**
     * With a null suffix, File.createTempFile uses ".tmp", so getTempDataFile names files like
     * data_<random>.tmp.
     */
    private static final String DataPostfix = null;
    private static final String DataPrefix = "data_";
    private static final String ImagePostfix = ".jpg";
    private static final String ImagePrefix = "image_";

    /**
     * Copies only the top level of source; its subdirectories are skipped.
     */
    public static boolean copyDirectory(File source, File destination) {
        return copyDirectory(source, destination, false);
    }

    /**
     * Recurses into subdirectories only when recursive is true; otherwise they are skipped. If the
     * destination is a regular file, it is deleted and replaced by a directory. Returns false for
     * a missing source, an empty source, or any copy exception. Files copied before a failure stay
     * in place.
     */
    public static boolean copyDirectory(File source, File destination, boolean recursive) {
        boolean success = false;
        if (source.exists() && source.isDirectory()) {
            // The destination is created even when the copy later returns false, for example for
            // an empty source.
            if (!destination.exists()) {
                destination.mkdirs();
            } else if (!destination.isDirectory()) {
                destination.delete();
                destination.mkdirs();
            }
            // list() returns null on an I/O error; a null or empty listing leaves success false.
            String[] children = source.list();
            if (children != null && children.length != 0) {
                try {
                    for (String name : children) {
                        File child = new File(source, name);
                        File destinationChild = new File(destination, name);
                        if (child.isDirectory()) {
                            // This is listed even when recursive is false, where the result is
                            // unused; a null listing counts as a failure if the recursive copy
                            // returns false.
                            String[] nested = child.list();
                            // An empty subdirectory returns false from copyDirectory but is not a failure.
                            if (recursive && !copyDirectory(child, destinationChild, recursive)
                                    && (nested == null || nested.length != 0)) {
                                // The exception is caught below, so a failed subdirectory ends the
                                // whole copy with false and skips the remaining children.
                                throw new IOException("Failed to copy " + child);
                            }
                        } else {
                            // copyfile overwrites an existing file of the same name; an
                            // IOException from it also stops the loop and yields false.
                            copyfile(child, destinationChild);
                        }
                    }
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return success;
    }

    /**
     * Overwrites destination, copying in 4096-byte chunks.
     */
    public static void copyfile(File source, File destination) throws IOException {
        InputStream inputStream = new FileInputStream(source);
        try {
            // If opening the output fails, the outer finally still closes the input.
            OutputStream outputStream = new FileOutputStream(destination);
            try {
                byte[] buffer = new byte[4096];
                while (true) {
                    // read returns -1 at end of file and never 0 for a non-empty buffer, so read >
                    // 0 means more data.
                    int read = inputStream.read(buffer);
                    if (read > 0) {
                        outputStream.write(buffer, 0, read);
                    } else {
                        // Leaving through return runs both finally blocks, closing the output
                        // first and then the input.
                        return;
                    }
                }
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Creates the audio folder if it is absent and returns a File for name inside it; the file
     * itself is not created or written.
     */
    public static File getAudioFile(String name) {
        File tempAudioPath = getTempAudioPath();
        tempAudioPath.mkdirs();
        return new File(tempAudioPath, name);
    }

    /**
     * Queries the content resolver for the _data column of uri, filtered by selection and
     * selectionArgs, and returns the first row's value. It returns null when there is no cursor or
     * no row. getColumnIndexOrThrow throws IllegalArgumentException if the provider has no _data
     * column. The cursor is closed on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = new String[]{"_data"};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * This works like getAudioFile, but in the data folder.
     */
    public static File getDataFile(String name) {
        File tempDataPath = getTempDataPath();
        tempDataPath.mkdirs();
        return new File(tempDataPath, name);
    }

    /**
     * This works like getAudioFile, but in the image folder.
     */
    public static File getImageFile(String name) {
        File tempImagePath = getTempImagePath();
        tempImagePath.mkdirs();
        return new File(tempImagePath, name);
    }

    /**
     * Resolves a Uri to a filesystem path. On API 19 and later, document Uris are handled by their
     * authority, while other content Uris query _data directly and file Uris return their own
     * path. Example: an external-storage document id "primary:DCIM/a.jpg" gives "<storage
     * root>/DCIM/a.jpg", and a media document "image:42" queries the images table for _id 42.
     */
    @TargetApi(19)
    public static String getPath(Context context, Uri uri) {
        String dataColumn;
        String str = null;
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // Document ids here have the form "volume:relative/path"; only the primary volume
                // is resolved, and other volumes fall through to null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // The downloads document id is parsed as a number and appended to the public
                // downloads Uri; a non-numeric id throws NumberFormatException to the caller.
                return getDataColumn(context,
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(DocumentsContract.getDocumentId(uri)).longValue()), null,
                        null);
            } else if (isMediaDocument(uri)) {
                // The part before the colon picks the media table, and the part after it is
                // matched against _id.
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                String type = split2[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    if ("audio".equals(type)) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        // Media types other than image, video and audio give null.
                        return null;
                    }
                }
                return getDataColumn(context, uri, "_id=?", new String[]{split2[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For Google Photos Uris, the last path segment is returned as the path, and no query
            // is made.
            if (isGooglePhotosUri(uri)) {
                dataColumn = uri.getLastPathSegment();
            } else {
                dataColumn = getDataColumn(context, uri, null, null);
            }

            return dataColumn;
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        // str is never assigned, so this returns null for document Uris that no branch resolved
        // and for schemes other than content and file.
        return str;
    }

    /**
     * This getter, like the other folder getters below, only builds a path (for example <storage
     * root>/.demo/.cypedometer when APP_TEMP_DIR is "/.demo/") and creates nothing on disk.
     */
    public static File getPedometerDirectory() {
        return new File(new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                APP_TEMP_DIR), ".cypedometer/");
    }

    public static File getPicassoPath() {
        return new File(new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                APP_TEMP_DIR), ".picasso/");
    }

    /**
     * Returns "" for a null file, a missing file or a read error. The buffer is sized by
     * available() and filled by a single read, then decoded with the platform default charset.
     */
    public static String getStringFromFile(File file) {
        String content = "";
        if (file == null || !file.exists()) {
            return content;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] bytes = new byte[fileInputStream.available()];
            fileInputStream.read(bytes);
            content = new String(bytes);
        } catch (IOException e) {
            return "";
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return content;
    }

    /**
     * Each call creates a new empty file with a unique name, such as audio_<random>.3gp, in the
     * audio folder, making the folder first.
     */
    public static File getTempAudioFile() throws IOException {
        File tempAudioPath = getTempAudioPath();
        tempAudioPath.mkdirs();
        return File.createTempFile(AudioPrefix, AudioPostfix, tempAudioPath);
    }

    /**
     * The app's folder below the external storage, e.g. "/.demo/".
     */
    public static String getTempPath() {
        return APP_TEMP_DIR;
    }

    public static File getTempAudioPath() {
        return new File(new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                APP_TEMP_DIR), ".audio/");
    }

    public static File getTempCachePath() {
        return new File(new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                APP_TEMP_DIR), ".requests/");
    }

    public static File getTempDataFile() throws IOException {
        File tempDataPath = getTempDataPath();
        tempDataPath.mkdirs();
        return File.createTempFile(DataPrefix, DataPostfix, tempDataPath);
    }

    public static File getTempDataPath() {
        return new File(new File(Environment.getExternalStorageDirectory(), APP_TEMP_DIR), ".data");
    }

    public static File getTempDownloadPath() {
        return new File(new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                APP_TEMP_DIR), ".download/");
    }

    /**
     * This works like getTempAudioFile, giving image_<random>.jpg in the image folder.
     */
    public static File getTempImageFile() throws IOException {
        File tempImagePath = getTempImagePath();
        tempImagePath.mkdirs();
        return File.createTempFile(ImagePrefix, ImagePostfix, tempImagePath);
    }

    public static File getTempImagePath() {
        return new File(new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                APP_TEMP_DIR), ".image/");
    }

    public static File getTempLogPath() {
        return new File(new File(Environment.getExternalStorageDirectory(), APP_TEMP_DIR), ".log");
    }

    /**
     * The four authority checks below compare the Uri's authority with fixed provider names, which
     * getPath uses to choose how to resolve a document.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Saves into a newly created temp image file; returns null when that file cannot be created.
     */
    public static String savePic(Bitmap bitmap) {
        try {
            return savePic(bitmap, getTempImageFile());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Compresses the bitmap as PNG, where the quality value 90 has no effect because PNG is
     * lossless, and returns the file's absolute path. It returns null for a null bitmap or an I/O
     * error.
     */
    public static String savePic(Bitmap bitmap, File file) {
        String path = null;
        if (bitmap != null) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                path = file.getAbsolutePath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
        return path;
    }

    /**
     * Writes into the image folder under the given name, replacing any file of that name.
     */
    public static String savePic(Bitmap bitmap, String name) {
        return savePic(bitmap, getImageFile(name));
    }

    /**
     * A null file does nothing. Null or empty content deletes the file instead of writing an empty
     * one. Otherwise the content replaces the file's earlier bytes, encoded with the platform
     * default charset.
     */
    public static void saveStringToFile(File file, String content) {
        if (file != null) {
            FileOutputStream fileOutputStream = null;

            if (TextUtils.isEmpty(content)) {
                if (file.exists()) {
                    file.delete();
                }

            } else {
                try {
                    fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(content.getBytes());
                } catch (IOException e) {
                    // write failures are ignored
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }

            }
        }
    }

    /**
     * Must run before any folder getter. For example, appName "demo" gives "/.demo/", which makes
     * getTempImagePath return <storage root>/.demo/.image.
     */
    public static void setAppStorageDir(String appName) {
        APP_TEMP_DIR = String.format(Locale.getDefault(), "/.%s/", appName);
    }

    /**
     * A new empty .jpg file in the public camera folder (DCIM/Camera), so that the photo stays in
     * the gallery.
     */
    public static File getTempImageFileInDCIM() throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        return File.createTempFile(ImagePrefix, ImagePostfix, dir);
    }

    /**
     * The text (UTF-8) of a raw resource; null when it can't be read.
     */
    public static String readFromRaw(Context context, int rawId) {
        return readText(context.getResources().openRawResource(rawId));
    }

    /**
     * The stream's whole text as UTF-8, or null when it can't be read; the stream is closed.
     */
    public static String readText(InputStream input) {
        try {
            java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
            // All bytes are collected before decoding, so a multi-byte character split across two
            // 4096-byte reads still decodes correctly.
            return output.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // This close also runs after either return above, so the caller never has to close the
            // stream.
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

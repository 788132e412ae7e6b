package me.garsavio.cyutil.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import me.garsavio.model.utils.FileUtils;
import me.garsavio.yuerapp.news.composer.ScaledImage;

/**
 * Bitmap decoding, scaling and sizing. Images are decoded with the largest power-of-two sample
 * size that keeps them at least as large as the bounds asked for, so big photos don't fill the
 * memory.
 */
public final class ImageUtils {
    private static final int JPEG_QUALITY = 80;
    private static final int ASK_MAX_WIDTH = 960;
    private static final int ASK_MAX_HEIGHT = 1280;
    private static final int BITMAP_MAX_SIZE = 1024;

    /** Heights already worked out per key of adjustHeight. */
    private static final Map<String, Integer> sHeights = new HashMap<String, Integer>();

    private ImageUtils() {
    }

    /**
     * Sets the view's height so that width : height = ratioWidth : ratioHeight, once its width is
     * known.
     */
    public static void adjustHeight(View view, int ratioWidth, int ratioHeight) {
        adjustHeight(view, ratioWidth, ratioHeight, null);
    }

    /**
     * Sets the image view's height to the proportions of its drawable; without one it stays.
     */
    public static void adjustHeight(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            adjustHeight(view, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /**
     * Like adjustHeight(view, w, h); views of the same key (the same slot in a list) reuse the
     * height found for the first one.
     */
    public static void adjustHeight(final View view, final int ratioWidth, final int ratioHeight, final String key) {
        if (key != null && sHeights.containsKey(key)) {
            setHeight(view, sHeights.get(key));
            return;
        }
        if (view.getWidth() > 0) {
            int height = view.getWidth() * ratioHeight / ratioWidth;
            if (key != null) {
                sHeights.put(key, height);
            }
            setHeight(view, height);
        } else {
            view.post(new Runnable() {
                @Override
                public void run() {
                    int width = view.getWidth() > 0 ? view.getWidth()
                            : view.getResources().getDisplayMetrics().widthPixels;
                    int height = width * ratioHeight / ratioWidth;
                    if (key != null && view.getWidth() > 0) {
                        sHeights.put(key, height);
                    }
                    setHeight(view, height);
                }
            });
        }
    }

    /**
     * The bitmap as JPEG bytes.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output);
        return output.toByteArray();
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The picture of a question, decoded no larger than needed for 960 x 1280.
     */
    public static Bitmap getAskBitmap(Context context, Uri uri) {
        return getThumb(context, uri, ASK_MAX_WIDTH, ASK_MAX_HEIGHT);
    }

    /**
     * The picture, decoded no larger than needed for 1024 x 1024.
     */
    public static Bitmap getBitmap(Context context, Uri uri) {
        return getThumb(context, uri, BITMAP_MAX_SIZE, BITMAP_MAX_SIZE);
    }

    /**
     * Decodes the content or file uri for the bounds; null when it can't be read.
     */
    public static Bitmap getThumb(Context context, Uri uri, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (!decode(context, uri, options)) {
            return null;
        }
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        InputStream input = null;
        try {
            input = context.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(input, null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(input);
        }
    }

    /**
     * Decodes the file (a path or a file:// uri) for the bounds; null when it can't be read.
     */
    public static Bitmap getThumb(String path, int width, int height) {
        String file = toPath(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file, options);
    }

    public static String imageUri2Path(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }

    /**
     * Writes a JPEG copy of the image scaled into the bounds and returns its path, or null.
     */
    public static String scaleImageTo(String path, int width, int height) {
        ScaledImage image = scaleImageToWithSize(path, width, height);
        return image == null ? null : image.imageUri;
    }

    /**
     * Writes a JPEG copy of the image (a path or a file:// uri) scaled into the bounds; null when
     * the image can't be read or the copy can't be written.
     */
    public static ScaledImage scaleImageToWithSize(String path, int width, int height) {
        Bitmap bitmap = getThumb(path, width, height);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        OutputStream output = null;
        try {
            File file = FileUtils.getTempImageFile();
            output = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output);
            ScaledImage image = new ScaledImage();
            image.imageUri = file.getAbsolutePath();
            image.width = bitmap.getWidth();
            image.height = bitmap.getHeight();
            return image;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(output);
        }
    }

    private static boolean decode(Context context, Uri uri, BitmapFactory.Options options) {
        InputStream input = null;
        try {
            input = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(input, null, options);
            return options.outWidth > 0 && options.outHeight > 0;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(input);
        }
    }

    /**
     * The largest power of two that keeps the decoded image at least width x height. Bounds of 0
     * or less don't limit.
     */
    private static int sampleSize(BitmapFactory.Options options, int width, int height) {
        int sample = 1;
        if (width <= 0 || height <= 0) {
            return sample;
        }
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    private static String toPath(String path) {
        if (path != null && path.startsWith("file://")) {
            return Uri.parse(path).getPath();
        }
        return path;
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

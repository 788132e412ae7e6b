package me.garsavio.cyutil.os;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.IOException;

import me.garsavio.model.utils.FileUtils;

/**
 * Notifications, soft keyboard, sizes and assets.
 */
public final class SystemUtils {
    private SystemUtils() {
    }

    public static void cancleNotification(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(id);
    }

    /**
     * Posts a notification with the app's icon that opens the intent's activity when tapped, and
     * goes away then. A later one with the same id replaces it.
     */
    public static void displayNotification(Context context, int id, Intent intent, String title, String content) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(content)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, builder.build());
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The text of an asset file (UTF-8); null when it can't be read.
     */
    public static String getAssetStr(Context context, String fileName) {
        try {
            return FileUtils.readText(context.getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The part of the activity's window that the view covers, as drawn now.
     */
    public static Bitmap takeScreenShot(Activity activity, View view) {
        View decor = activity.getWindow().getDecorView();
        Bitmap window = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(window));
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int x = Math.min(Math.max(location[0], 0), window.getWidth() - 1);
        int y = Math.min(Math.max(location[1], 0), window.getHeight() - 1);
        int width = Math.max(Math.min(view.getWidth(), window.getWidth() - x), 1);
        int height = Math.max(Math.min(view.getHeight(), window.getHeight() - y), 1);
        return Bitmap.createBitmap(window, x, y, width, height);
    }

    /**
     * The whole view drawn into a bitmap, scaled down to at most maxPixels pixels.
     */
    public static Bitmap takeScreenShotWithoutCrop(View view, int maxPixels) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        float scale = Math.min(1f, (float) Math.sqrt((double) maxPixels / ((double) width * height)));
        Bitmap bitmap = Bitmap.createBitmap(Math.max((int) (width * scale), 1), Math.max((int) (height * scale), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyBoard(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
    /**
     * Told the height that adjustHeight gave the view.
     */
    public interface HeightCallback {
        void onHeightAdjusted(View view, int height);
    }

    /**
     * Once the view is laid out, sets its height to the proportions of its background (without one
     * it stays) and tells the callback the height.
     */
    public static void adjustHeight(final View view, final HeightCallback callback) {
        view.post(new Runnable() {
            @Override
            public void run() {
                int height = view.getHeight();
                Drawable background = view.getBackground();
                if (background != null && background.getIntrinsicWidth() > 0 && background.getIntrinsicHeight() > 0) {
                    int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
                    height = width * background.getIntrinsicHeight() / background.getIntrinsicWidth();
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (params != null) {
                        params.height = height;
                        view.setLayoutParams(params);
                    }
                }
                callback.onHeightAdjusted(view, height);
            }
        });
    }
}

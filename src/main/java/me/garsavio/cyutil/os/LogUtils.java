package me.garsavio.cyutil.os;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logging helpers. fileLog also appends the line, with a time stamp, to log.txt in the app's
 * files folder.
 */
public final class LogUtils {
    private static final String TAG = "garsavio";
    private static final String LOG_FILE = "log.txt";

    private LogUtils() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void fileLog(Context context, String msg) {
        Log.i(TAG, String.valueOf(msg));
        FileWriter writer = null;
        try {
            writer = new FileWriter(new File(context.getFilesDir(), LOG_FILE), true);
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + msg + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

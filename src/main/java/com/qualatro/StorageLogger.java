/*
 * Appends timestamped text lines to files on external storage. writeLog formats each entry as the
 * time, "#", the message and CRLF, encodes it as UTF-8 and passes it to appendBytes. appendBytes
 * creates any missing parent folders and the file, then appends to it. Nothing is written when
 * external storage is not mounted, and failures are printed rather than thrown, so callers never
 * see an error. Both writing methods synchronize on the class, so concurrent entries are not
 * interleaved.
 */
package com.qualatro;

import android.os.Environment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StorageLogger {

    private static String storagePath;

    /**
     * 获取储存器路径
     */
    public static String getStoragePath() {
        // The path is looked up once and cached, so later calls return the first value.
        if (storagePath == null) {
            storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return storagePath;
    }

    /**
     * 格式化时间
     */
    private static String formatTime(final long time, final String pattern) {
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        // A time of zero or less gives the fixed placeholder text instead of a formatted date.
        return time > 0L ? sdf.format(time) : "0000-00-00-00-00-00";
    }

    /**
     * 输出日志至文件
     * 
     * @param path 文件路径
     * @param logStr 日志
     */
    public synchronized static void writeLog(final String path, final String logStr) {
        try {
            final StringBuilder logContent = new StringBuilder(200);
            logContent.delete(0, logContent.length());
            // 日志格式：日期时间#日志内容
            final long now = System.currentTimeMillis();
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            final String time = now > 0L ? sdf.format(now) : "0000-00-00-00-00-00";
            // A message such as "start" becomes the time, then "#start", then "\r\n", with the
            // time in yyyy-MM-dd HH:mm:ss form in the default time zone.
            logContent.append(time).append("#").append(logStr).append("\r\n");
            final byte[] raw = logContent.toString().getBytes("UTF-8");
            appendBytes(path, raw, false);
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 追加字节到文件末尾
     */
    private synchronized static void appendBytes(final String path, final byte[] data, final boolean encryped) {
        DataOutputStream dos = null;
        FileOutputStream fos = null;
        try {
            if (isExternalStorageMounted()) {
                // 检测文件夹是否存在
                boolean result = true;
                final File f = new File(path);
                final File parent = f.getParentFile();
                // If the parent already exists, result stays true. A path with no parent gives
                // null here; the resulting exception is caught below and nothing is written.
                if (!parent.exists()) {
                    result = parent.mkdirs();
                }
                if (!result) {
                    return;
                }
                // 检测文件是否存在
                if (!f.exists()) {
                    // If createNewFile returns false, for example because the file appeared in the
                    // meantime, the method returns without writing.
                    result = f.createNewFile();
                }
                if (!result) {
                    return;
                }
                // Opening in append mode keeps existing content, so every entry is added after
                // earlier ones.
                fos = new FileOutputStream(path, true);
                dos = new DataOutputStream(fos);
                dos.write(data);
                dos.flush();
                fos.flush();
            }
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (final Throwable e) {
            e.printStackTrace();
        } finally {
            // Closing dos also closes fos, so the second close below has no further effect.
            if (dos != null) {
                try {
                    dos.close();
                } catch (final Throwable e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (final Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 存储卡是否挂载
     */
    private static boolean isExternalStorageMounted() {
        // Only the fully mounted state counts, so a read-only mount is treated as unmounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}

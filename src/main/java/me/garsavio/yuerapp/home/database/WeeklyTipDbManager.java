/*
 * Manages a local SQLite file of weekly parenting tips. When no file opens, it seeds one from a
 * bundled raw resource. It compares a stored local version with the config's version and, when the
 * config is newer, replaces the file from a remote URL on a background thread. Queries map a day
 * offset from birth to a tip id and type, read one row and pick height and weight columns by
 * gender. Both loadDatabase and the first query can open the shared db field through the helper,
 * and getDbVersion needs it set first.
 */
package me.garsavio.yuerapp.home.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.PreferenceStore;
import me.garsavio.yuerapp.global.BabyGender;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.global.config.DownloadConfig;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

public final class WeeklyTipDbManager {
    private static final String TAG = "WeeklyTipDbManager";
    /**
     * Single shared instance; the helper inside it is built from the context passed on the first
     * getInstance call, and later contexts are not used.
     */
    private static WeeklyTipDbManager instance = null;
    /**
     * Open handle used by queries; null until loadDatabase succeeds or a query opens it lazily.
     */
    private SQLiteDatabase db;
    private TipDbOpenHelper helper = null;

    private WeeklyTipDbManager(Context context) {
        this.helper = new TipDbOpenHelper(context);
    }

    public static WeeklyTipDbManager getInstance(Context context) {
        if (instance == null) {
            instance = new WeeklyTipDbManager(context);
        }

        return instance;
    }

    /**
     * Stores the config's integer version as a string, so the next checkUpdate sees equal versions
     * and reports no update.
     */
    final void updateDBVersion(Context context) {
        DownloadConfig config = DownloadConfig.getInstance(context);

        PreferenceStore.saveLastYuerTipVersion(context, "" + config.version);
    }

    /**
     * Treats the file as present only if it opens read-only; any SQLiteException counts as absent,
     * and the probe handle is closed at once.
     */
    public final boolean checkDataBase(Context context) {
        boolean exists = true;
        SQLiteDatabase database = null;
        try {
            database = SQLiteDatabase.openDatabase(context.getDatabasePath("yuer.tip.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        if (database != null) {
            database.close();
        }

        if (database == null) {
            exists = false;
        }

        return exists;
    }

    /**
     * True only when the config exists and the stored local version, parsed as an integer, is
     * lower: local 3 with online 5 gives true, and equal versions give false.
     */
    public final boolean checkUpdate(Context context) {
        boolean needUpdate = false;

        if (DownloadConfig.getInstance(context) != null) {
            int onlineVersion = DownloadConfig.getInstance(context).version;
            int localVersion = Integer.parseInt(PreferenceStore.getLastYuerTipVersion(context));

            if (localVersion < onlineVersion) {
                // version change message, built but never logged
                StringBuilder message = new StringBuilder();
                message.append("从YuerTip数据库版本:");
                message.append(localVersion);
                message.append("更新到版本:");
                message.append(onlineVersion);
                needUpdate = true;
            }
        }

        return needUpdate;
    }

    public final boolean deleteDatabase(Context context) {
        return context.deleteDatabase("yuer.tip.db");
    }

    /**
     * Streams the HTTP response body straight into the database path in 1 MiB chunks, overwriting
     * any file there, and returns false on any IOException. The finally block releases the
     * connection and streams, flushing output before close so buffered bytes reach the file.
     */
    public final boolean downloadDB(String url, Context context) {
        HttpURLConnection connection = null;
        BufferedInputStream input = null;
        BufferedOutputStream output = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            input = new BufferedInputStream(connection.getInputStream());
            output = new BufferedOutputStream(new FileOutputStream(context.getDatabasePath("yuer.tip.db")));

            byte[] buf = new byte[1024 * 1024];
            while (true) {

                int len = input.read(buf);
                if (len == -1) {
                    break;
                }

                output.write(buf, 0, len);
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }

            try {
                if (output != null) {
                    output.flush();
                    output.close();
                }

                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the SQLite user version from the open handle, so loadDatabase or a query must have set
     * db first.
     */
    public final int getDbVersion() {
        return this.db.getVersion();
    }

    /**
     * If the file already opens, it is opened writable through the helper; otherwise the bundled
     * raw copy is written to the database path first, creating parent folders, and then opened.
     */
    public final void loadDatabase(Context context) {
        int len;
        if (this.checkDataBase(context)) {
            this.db = this.helper.getWritableDatabase();
        } else {
            FileOutputStream fos = null;
            InputStream input = null;
            try {
                // The databases folder may not exist yet on a fresh install, and FileOutputStream
                // fails without it.
                context.getDatabasePath("yuer.tip.db").getParentFile().mkdirs();
                fos = new FileOutputStream(context.getDatabasePath("yuer.tip.db"));
                byte[] buf = new byte[1024 * 1024];

                input = context.getResources().openRawResource(R.raw.tips);
                while ((len = input.read(buf)) >= 0) {
                    if (len > 0) {
                        fos.write(buf, 0, len);
                    }
                }

                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // Leaves no partial or empty file for the next start to trust, so that start copies again.
                context.deleteDatabase("yuer.tip.db");
                return;
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            this.db = this.helper.getWritableDatabase();
        }
    }

    /**
     * birthTime is a day offset from birth, negative before it. Examples: -14 gives h 38; -10
     * gives h 39, because integer division truncates toward zero; 100 gives y 15; 800 gives y
     * 1002; 2000 gives y 1003. Returns an empty YuerTip when no row matches.
     */
    public final YuerTip queryTipByBirth(int birthTime, Context context) {
        int tipId;
        String tipType;
        YuerTip yuerTip = new YuerTip();
        UserSession config = UserSession.getInstance(context);
        BabyGender babyGender = config.getBabyGender();
        int babyGenId = babyGender.ordinal();

        // before birth: "h" tips by remaining weeks; after birth: "y" tips by week, or 1000 + year (at most 1003)
        if (birthTime < 0) {
            tipType = "h";
            tipId = 40 - Math.abs(birthTime / 7);
        } else {
            tipId = birthTime / 7;
            int year = birthTime / 365;

            if (year > 0) {
                tipType = "y";
                if (year > 3) {
                    tipId = 1003;
                } else {
                    tipId = 1000 + year;
                }
            } else {
                tipType = "y";
                tipId = 1 + tipId;
            }
        }

        // Opening here lets a query work even if loadDatabase never ran or returned early after a
        // failed copy.
        if (this.db == null) {
            this.db = this.helper.getWritableDatabase();
        }

        String table = "child_yuertip";
        String fields[] = new String[]{"tip_id", "tip_type"};
        String args[] = new String[]{String.valueOf(tipId), tipType};
        // Only table and column names are formatted in; tip id and type go in as bound arguments.
        String sql = String.format("select * from %s where %s = ? and %s = ?", table, fields[0], fields[1]);
        Cursor cursor = this.db.rawQuery(sql, args);
        if (cursor.moveToFirst()) {
            cursor.getColumnIndex("tip_id");
            int summaryIndex = cursor.getColumnIndex("summary");
            int imgIndex = cursor.getColumnIndex("head_image");
            int descIndex = cursor.getColumnIndex("description");
            int babayDescIndex = cursor.getColumnIndex("desc_child");
            int mumDescIndex = cursor.getColumnIndex("desc_mum");

            int heightIndex;
            int weightIndex;
            // The baby's gender chooses the columns only in the YUER status; every other status
            // reads the boy columns.
            if (config.getUserStatus().ordinal() == UserStatus.YUER.ordinal()) {
                if (babyGenId == BabyGender.GIRL.ordinal()) {
                    heightIndex = cursor.getColumnIndex("height_girl");
                    weightIndex = cursor.getColumnIndex("weight_girl");
                } else {
                    heightIndex = cursor.getColumnIndex("height_boy");
                    weightIndex = cursor.getColumnIndex("weight_boy");
                }
            } else {
                heightIndex = cursor.getColumnIndex("height_boy");
                weightIndex = cursor.getColumnIndex("weight_boy");
            }

            // Flags the tip to use a default image when the session holds no baby image.
            yuerTip.babyImageDefault = TextUtils.isEmpty(config.babyImage);
            yuerTip.child = cursor.getString(babayDescIndex);
            yuerTip.mum = cursor.getString(mumDescIndex);
            yuerTip.desc = cursor.getString(descIndex);
            yuerTip.height = cursor.getString(heightIndex);
            yuerTip.weight = cursor.getString(weightIndex);
            yuerTip.summary = cursor.getString(summaryIndex);
            yuerTip.image = cursor.getString(imgIndex);
        }
        cursor.close();

        return yuerTip;
    }

    /**
     * Deletes the local file before starting a plain thread that downloads the configured URL, so
     * the file is absent until the download finishes; the version is recorded only after the
     * download call returns.
     */
    public final void updateDB(Context context) {
        if (this.checkUpdate(context)) {
            this.deleteDatabase(context);
            String downloadUrl = DownloadConfig.getInstance(context).downloadUrl;
            new Thread(new DownloadTask(this, downloadUrl, context)).start();
        }
    }
}

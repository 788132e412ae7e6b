/*
 * Manages the weekly content database through one shared instance: getInstance builds it and runs
 * init, which borrows the connection held by WeeklyDbOpenHelper. A key/value status table records
 * whether the raw database resource has been copied in. initDatabaseNew creates and seeds that
 * table; when the joined or version flag is unset, it closes the connection, copies the resource
 * over the database file, reopens it and sets both flags. Query methods then read weekly_select
 * rows into WeeklyInfo or return title lists from a string-array resource, and each one uses db,
 * so init must have run since the last close.
 */
package me.garsavio.yuerapp.home.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;

public final class WeeklyDatabase {
    public static final String FIELD_ID = "_id";
    public static final String FIELD_KEY = "key";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_ORDER = "name_order";
    public static final String FIELD_VALUE = "value";
    static final String[] PROJECTION_IN_CHECKUP;
    public static final String TABLE = "garsavio_checkup";
    public static String appInitialUseDate;
    private static WeeklyDatabase dbHelper;
    /**
     * Set true by init and false by close.
     */
    public boolean IS_OPEN;
    private SQLiteDatabase db;
    /**
     * Shared helper; closing it closes the static connection used by every holder and drops the
     * helper singleton.
     */
    private WeeklyDbOpenHelper adapter;
    private Context mContext;
    /**
     * Title array loaded from resources on first use and then reused by both title query methods.
     */
    private String[] mWeeklyList;
    /**
     * Written by joinDatabaseSplitFiles and read by initDatabaseNew, which sets the status flags
     * only when this is false.
     */
    private boolean mJoinFailed;

    static {
        WeeklyDatabase.appInitialUseDate = "";
        WeeklyDatabase.dbHelper = null;
        String[] projection = new String[2];
        projection[0] = "_id";
        projection[1] = "name";
        PROJECTION_IN_CHECKUP = projection;
    }

    /**
     * Only getInstance constructs this, and nothing is opened until init runs.
     */
    private WeeklyDatabase(Context context) {
        super();
        this.IS_OPEN = false;
        this.mContext = context;
    }

    /**
     * This method and getInitialAppUseDateTime both return the current time, so the seeded
     * initial_use_date and recent_update_date rows are taken moments apart.
     */
    private String getAppUpdateDate() {
        return this.getCurrentDateTime();
    }

    /**
     * Output has the shape "yyyy-MM-ddTHH:mm:ss+0000": the space becomes 'T' and the zone is
     * always GMT.
     */
    private String getCurrentDateTime() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date).replace(" ", "T") + "+0000";
    }

    private String getInitialAppUseDateTime() {
        return this.getCurrentDateTime();
    }

    /**
     * The first call keeps its context and opens the database. Later calls ignore their argument
     * and return the same object even after close, so init must then be called again before
     * querying.
     */
    public static WeeklyDatabase getInstance(Context context) {
        if (WeeklyDatabase.dbHelper == null) {
            WeeklyDatabase.dbHelper = new WeeklyDatabase(context);
            WeeklyDatabase.dbHelper.init();
        }

        return WeeklyDatabase.dbHelper;
    }

    /**
     * Seeds rows with fixed _id 1 to 7 only when the table is empty, so repeated calls keep
     * existing values. COUNT yields one row whenever the table exists.
     */
    private void initGarsavioStatusTable() {
        Cursor cursor = this.db.rawQuery(String.format("SELECT COUNT(_id) as count_x FROM %s", "garsavio_checkup"), null);
        if (cursor.moveToFirst() && (cursor.getInt(cursor.getColumnIndex("count_x")) <= 0)) {
            this.insertRow(1, "garsavio_version", "0");
            this.insertRow(2, "initial_use_date", this.getInitialAppUseDateTime());
            this.insertRow(3, "recent_update_date", this.getAppUpdateDate());
            this.insertRow(4, "db_version", "0");
            this.insertRow(5, "database_joined", "0");
            this.insertRow(6, "total_logs", "0");
            this.insertRow(7, "total_logs_sent", "0");
        }

        cursor.close();
    }

    /**
     * SQLiteDatabase.insert signals a failed insert, such as a duplicate _id, by returning -1
     * rather than by throwing.
     */
    private void insertRow(int rowid, String key, String value) {
        ContentValues values = new ContentValues();
        values.put("_id", Integer.valueOf(rowid));
        values.put("key", key);
        values.put("value", value);
        this.db.insert("garsavio_checkup", null, values);
    }

    /**
     * Afterwards both fields are null and queries fail until init runs again; init then opens a
     * new connection because the helper cleared its static instance.
     */
    public final void close() {
        if (this.adapter != null) {
            this.adapter.close();
            this.adapter = null;
        }

        if (this.db != null) {
            this.db.close();
            this.db = null;
        }

        this.IS_OPEN = false;
    }

    /**
     * IF NOT EXISTS lets this run on every start; because an SQLException is swallowed, a failure
     * shows only when later statements touch the table.
     */
    public final void createGarsavioStatusTable() {
        try {
            this.db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (_id INTEGER PRIMARY KEY AUTOINCREMENT , key TEXT NOT NULL, value TEXT NOT NULL);", WeeklyDatabase.TABLE));
        }
        catch (SQLException ex) {
        }
    }

    /**
     * True only when a database_joined row exists and its value reads as integer 1; the seeded 0,
     * or a missing row, gives false.
     */
    public final boolean databaseJoined() {
        boolean joined = false;
        Cursor cursor = this.db.rawQuery(String.format("SELECT value FROM %s WHERE key= 'database_joined'", WeeklyDatabase.TABLE), null);
        if (cursor.moveToFirst() && (cursor.getInt(cursor.getColumnIndex("value")) == 1)) {
            joined = true;
        }

        cursor.close();
        return joined;
    }

    /**
     * True when the db_version value is above 0: the seeded 0 gives false, and the 1 written after
     * a successful copy gives true.
     */
    protected final boolean databaseVersionsMatch() {
        boolean matches = false;
        Cursor cursor = this.db.rawQuery(String.format("SELECT value FROM %s WHERE key= 'db_version'", WeeklyDatabase.TABLE), null);
        if (cursor.moveToFirst() && (cursor.getInt(cursor.getColumnIndex("value")) > 0)) {
            matches = true;
        }

        cursor.close();
        return matches;
    }

    /**
     * Removes the file through Context.deleteDatabase and returns whether a file was deleted.
     */
    public final boolean deleteDatabase() {
        return this.mContext.deleteDatabase(WeeklyDbOpenHelper.DB_NAME);
    }

    /**
     * Takes the shared helper, opening its connection if none exists, and caches that connection
     * in db.
     */
    public final void init() {
        this.adapter = WeeklyDbOpenHelper.getInstance(this.mContext);
        this.db = this.adapter.getDatabase();
        this.IS_OPEN = true;
    }

    /**
     * On a first run the seeded flags are both 0, so the check fails and the raw resource is
     * copied in; on later runs both checks pass and the copy is skipped.
     */
    public final void initDatabaseNew() {
        this.createGarsavioStatusTable();
        this.initGarsavioStatusTable();
        if (!this.databaseJoined() || !this.databaseVersionsMatch()) {
            // Closing first releases the connection to the file that is about to be overwritten,
            // and init then opens the copied file.
            this.close();
            this.joinDatabaseSplitFiles();
            this.init();
            // The copy replaces the whole file, so the status table is created and seeded again if
            // the copied file lacks it.
            this.createGarsavioStatusTable();
            this.initGarsavioStatusTable();
            // Only a clean copy writes both flags; after a failure they are left unwritten, so the
            // next call checks them again.
            if (!this.mJoinFailed) {
                this.db.execSQL(String.format("UPDATE %s SET value = 1 WHERE key = 'database_joined';", "garsavio_checkup"));
                this.db.execSQL(String.format("UPDATE %s SET value = %d WHERE key = 'db_version';", "garsavio_checkup", Integer.valueOf(1)));
            }
        }
    }

    // Copies the bundled raw database resource over the weekly database file.
    public final void joinDatabaseSplitFiles() {
        FileOutputStream output = null;
        InputStream input = null;
        // Resetting here keeps an earlier failure from blocking the flag update in
        // initDatabaseNew.
        this.mJoinFailed = false;
        try {
            output = new FileOutputStream(this.mContext.getDatabasePath(WeeklyDbOpenHelper.DB_NAME));
            // Copies in chunks of 900 * 1024 = 921,600 bytes, looping until read returns -1 at end
            // of stream.
            byte[] buffer = new byte[900 * 1024];
            input = this.mContext.getResources().openRawResource(R.raw.weekly_selected);
            do {
                int read = input.read(buffer);
                if (read < 0) {
                    break;
                }

                // A zero-byte read writes nothing and simply reads again.
                if (read <= 0) {
                    continue;
                }

                output.write(buffer, 0, read);
            }
            while (true);

            // The finally block also closes both streams, which covers an exception thrown partway
            // through.
            input.close();
            output.flush();
            output.close();
            return;
        }
        catch (Exception e) {
            // Any failure, including a missing resource or an unwritable path, is recorded here
            // instead of being thrown to the caller.
            this.mJoinFailed = true;
            e.printStackTrace();
        }
        finally {
            WeeklyDatabase.closeQuietly(input);
            WeeklyDatabase.closeQuietly(output);
        }
    }

    /**
     * Accepts null for a stream that was never opened, and swallows IOException so that cleanup
     * does not change the copy's outcome.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (IOException ignored) {
            }
        }
    }

    /**
     * Returns the cached array itself, so a caller that changes an element also changes what later
     * calls return.
     */
    public final String[] queryAllWeeklyInfo() {
        if (this.mWeeklyList == null) {
            this.mWeeklyList = this.mContext.getResources().getStringArray(R.array.weekly_selected_titles);
        }

        return this.mWeeklyList;
    }

    /**
     * Clamps days to -259..2095 before querying, so 3000 is looked up as 2095 and -300 as -259.
     * The row chosen satisfies start <= days < end, and null is returned when no row matches.
     */
    public final WeeklyInfo queryWeeklyInfo(int days) {
        if (days < -259) {
            days = -259;
        }
        else if (days > 2095) {
            days = 2095;
        }

        String sql = String.format("SELECT * FROM weekly_select WHERE start <= %d and end > %d", Integer.valueOf(days), Integer.valueOf(days));
        Cursor cursor = this.db.rawQuery(sql, null);
        WeeklyInfo info = null;
        // Only the first matching row is read, and the mum column fills monInfo.
        if (cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndex("id");
            int titleIndex = cursor.getColumnIndex("title");
            int babyIndex = cursor.getColumnIndex("baby");
            int mumIndex = cursor.getColumnIndex("mum");
            int dadIndex = cursor.getColumnIndex("dad");
            int foodIndex = cursor.getColumnIndex("food");
            int startIndex = cursor.getColumnIndex("start");
            int endIndex = cursor.getColumnIndex("end");
            info = new WeeklyInfo();
            info.id = cursor.getInt(idIndex);
            info.babyInfo = cursor.getString(babyIndex);
            info.dadInfo = cursor.getString(dadIndex);
            info.monInfo = cursor.getString(mumIndex);
            info.foodInfo = cursor.getString(foodIndex);
            info.title = cursor.getString(titleIndex);
            info.start = cursor.getInt(startIndex);
            info.end = cursor.getInt(endIndex);
        }

        cursor.close();
        return info;
    }

    /**
     * Fills the given object in place from the row whose id equals info.id; if no row matches, the
     * object is left as it was and no signal is returned.
     */
    public final void queryWeeklyInfoById(WeeklyInfo info) {
        String sql = String.format("SELECT * FROM weekly_select WHERE id=%d", Integer.valueOf(info.id));
        Cursor cursor = this.db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndex("id");
            int titleIndex = cursor.getColumnIndex("title");
            int babyIndex = cursor.getColumnIndex("baby");
            int mumIndex = cursor.getColumnIndex("mum");
            int dadIndex = cursor.getColumnIndex("dad");
            int foodIndex = cursor.getColumnIndex("food");
            int startIndex = cursor.getColumnIndex("start");
            int endIndex = cursor.getColumnIndex("end");
            info.id = cursor.getInt(idIndex);
            info.babyInfo = cursor.getString(babyIndex);
            info.dadInfo = cursor.getString(dadIndex);
            info.monInfo = cursor.getString(mumIndex);
            info.foodInfo = cursor.getString(foodIndex);
            info.title = cursor.getString(titleIndex);
            info.start = cursor.getInt(startIndex);
            info.end = cursor.getInt(endIndex);
        }

        cursor.close();
    }

    // The title list holds 37 pregnancy entries followed by 76 parenting entries.
    public final String[] queryWeeklyInfoByUserStatus() {
        int i = 0;
        String[] titles = null;
        // Returns null when UserSession.getInstance gives null; otherwise the cached array must
        // hold at least 113 entries.
        if (UserSession.getInstance(this.mContext) != null) {
            if (this.mWeeklyList == null) {
                this.mWeeklyList = this.mContext.getResources().getStringArray(R.array.weekly_selected_titles);
            }

            // YUER status copies entries 37 to 112, so titles[0] is mWeeklyList[37]; any other
            // status gets entries 0 to 36.
            if (UserSession.getInstance(this.mContext).getUserStatus() == UserStatus.YUER) {
                titles = new String[76];
                while (i < 76) {
                    titles[i] = this.mWeeklyList[i + 37];
                    ++i;
                }
            }
            else {
                titles = new String[37];
                while (i < 37) {
                    titles[i] = this.mWeeklyList[i];
                    ++i;
                }
            }
        }

        return titles;
    }
}

/*
 * Keeps one SQLiteOpenHelper and its writable connection in static fields for the weekly database
 * file. The first getInstance creates both under a lock, and getDatabase hands out the connection.
 * close closes the connection and clears both fields, so the next getInstance opens a fresh helper
 * and connection.
 */
package me.garsavio.yuerapp.home.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class WeeklyDbOpenHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "springrain.yuer.weekly.db";
    public static final int DB_VERSION = 1;
    private static SQLiteDatabase sDb = null;
    private static WeeklyDbOpenHelper sInstance = null;

    private WeeklyDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * The schema comes from the copied raw file and WeeklyDatabase.createGarsavioStatusTable.
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public final static WeeklyDbOpenHelper getInstance(Context context) {
        WeeklyDbOpenHelper.initialize(context);
        return WeeklyDbOpenHelper.sInstance;
    }

    /**
     * getWritableDatabase creates the file when it does not exist, which runs the empty onCreate.
     */
    private static synchronized void initialize(Context context) {
        if (sInstance == null) {
            WeeklyDbOpenHelper.sInstance = new WeeklyDbOpenHelper(context, DB_NAME, null,
                    DB_VERSION);
            WeeklyDbOpenHelper.sDb = WeeklyDbOpenHelper.sInstance.getWritableDatabase();
        }
    }

    /**
     * Overrides the framework close without calling it, so the shared static connection is what
     * gets closed.
     */
    @Override
    public final synchronized void close(){
        if(WeeklyDbOpenHelper.sInstance != null){
        if(WeeklyDbOpenHelper.sDb != null){
            WeeklyDbOpenHelper.sDb.close();
        }
        WeeklyDbOpenHelper.sDb = null;
        WeeklyDbOpenHelper.sInstance = null;
        }
    }

    /**
     * Returns null once close has run, until getInstance initializes again.
     */
    public final synchronized SQLiteDatabase getDatabase() {
        return WeeklyDbOpenHelper.sDb;
    }
}

/*
 * Defines the drafts database file, the table name and the column names, and creates the table the
 * first time the file is opened. SQLiteOpenHelper calls onCreate only for a new database file: _id
 * becomes an autoincrementing integer key and the other four columns are text. DraftsDao builds
 * all of its SQL from these public constants.
 */
package me.garsavio.yuerapp.draftsfolder.a;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * sqlite创建草稿表	字段(_id,content,tags,imageUrls,createTime)
 */
public final class DraftsSqliteHelper extends SQLiteOpenHelper {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_TAGS = "tags";
    public static final String COLUMN_IMAGE_URLS = "imageurls";
    public static final String COLUMN_CREATE_TIME = "createTime";

    public static final String DRAFTS_TABLE = "yuer_drafts";
    private static final String DB_NAME = "yuer.drafts.db";
    /**
     * onUpgrade is empty, so raising this version leaves an existing table exactly as it is.
     */
    private static final int DB_VERSION = 1;

    /**
     * Uses the fixed file name and version, with the default cursor factory.
     */
    public DraftsSqliteHelper(Context context) {
        this(context, DB_NAME, null, DB_VERSION);
    }

    public DraftsSqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public DraftsSqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The if not exists clause makes the statement a no-op when the table is already present.
        String SQL = "create table if not exists %s  (%s integer primary key autoincrement, %s text, %s text, %s text, %s text) ";
        db.execSQL(String.format(SQL, DRAFTS_TABLE, COLUMN_ID, COLUMN_CONTENT, COLUMN_TAGS, COLUMN_IMAGE_URLS, COLUMN_CREATE_TIME));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

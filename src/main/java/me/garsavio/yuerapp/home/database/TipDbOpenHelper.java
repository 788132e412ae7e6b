/*
 * Defines the SQLite helper for the tip database file, along with public string constants for a
 * table name, field names and one-letter tip type values.
 */
package me.garsavio.yuerapp.home.database;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class TipDbOpenHelper extends SQLiteOpenHelper {
    public static final String BIRTH = "birth";
    public static final String DB_NAME = "yuer.tip.db";
    /**
     * Version passed by the single-argument constructor, which SQLiteOpenHelper compares with the
     * stored version when the file is opened.
     */
    private static final int DB_VERSION = 1;
    public static final String DESC = "description";
    public static final String DESC_CHILD = "desc_child";
    public static final String DESC_MUM = "desc_mum";
    public static final String HEIGHT_BOY = "height_boy";
    public static final String HEIGHT_GIRL = "height_girl";
    public static final String ID = "id";
    public static final String ORDER = "order";
    public static final String PREGNANCY_BABY_IMAGE = "head_image";
    public static final String SUMMARY = "summary";
    public static final String TABLE_NAME_PRE = "child_yuertip";
    public static final String TIP_ID = "tip_id";
    public static final String TIP_TYPE_BEIYUN = "b";
    public static final String TIP_TYPE_HUANYUN = "h";
    public static final String TIP_TYPE_YUER = "y";
    public static final String TTP_TYPE = "tip_type";
    public static final String WEIGHT_BOY = "weight_boy";
    public static final String WEIGHT_GIRL = "weight_girl";
    private Context mContext;

    /**
     * Opens yuer.tip.db at version 1 with the default cursor factory, because null is passed as
     * the factory.
     */
    public TipDbOpenHelper(Context context) {
        this(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Lets the caller choose the file name, factory and version, and keeps the context in
     * mContext.
     */
    public TipDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.mContext = context;
    }

    /**
     * Like the four-argument form, but also passes a DatabaseErrorHandler, which the framework
     * calls when it finds the database file corrupt.
     */
    public TipDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler loggin) {
        super(context, name, factory, version, loggin);
        this.mContext = context;
    }

    private void createTable(SQLiteDatabase db) {
    }

    public final void downLoadDatabase() {
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

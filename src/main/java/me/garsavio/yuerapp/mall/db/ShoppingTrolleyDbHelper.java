/*
 * Defines and creates the local shopping-trolley database, which holds one table of trolley
 * records and one table of goods lines. Both tables are created when the database is first opened,
 * with if-not-exists guards. onUpgrade does nothing, so a new version would keep the existing
 * tables with their old columns.
 */
package me.garsavio.yuerapp.mall.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ShoppingTrolleyDbHelper extends SQLiteOpenHelper {
    public static final String COLUMN_CREATE_TIME = "create_time";
    public static final String COLUMN_EDIT_TIME = "edit_time";
    public static final String COLUMN_GOODS_ATTR = "goods_attr";
    public static final String COLUMN_GOODS_ATTR_ID = "goods_attr_id";
    public static final String COLUMN_GOODS_ID = "goods_id";
    public static final String COLUMN_GOODS_IMAGE = "goods_image";
    public static final String COLUMN_GOODS_NAME = "goods_name";
    public static final String COLUMN_GOODS_NUM = "goods_num";
    public static final String COLUMN_GOODS_PRICE = "goods_price";
    public static final String COLUMN_GOODS_TOTAL_PRICES = "goods_total_prices";
    /**
     * Autoincrement primary key of the trolley table; SQLite assigns it when an insert leaves it
     * out.
     */
    public static final String COLUMN_ID = "r_id";
    public static final String COLUMN_RECORD_ID = "record_id";
    public static final String COLUMN_SOURCE_TYPE = "source_type";
    public static final String COLUMN_USER_ID = "user_id";
    private static final String DB_NAME = "yuer.shopping.trolley.db";
    private static final int DB_VERSION = 1;
    public static final String SHOPPING_TROLLEY_GOODS_TABLE = "yuer_shopping_trolley_goods";
    public static final String SHOPPING_TROLLEY_TABLE = "yuer_shopping_trolley";

    public ShoppingTrolleyDbHelper(Context context) {
        // Passes 1 directly, which equals DB_VERSION.
        this(context, DB_NAME, null, 1);
    }

    public ShoppingTrolleyDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public ShoppingTrolleyDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // In the trolley table, float gives goods_total_prices REAL affinity. long matches no
        // SQLite affinity keyword, so the two time columns get NUMERIC affinity.
        db.execSQL(String.format("create table if not exists %s  (%s integer primary key autoincrement, %s integer, %s integer, %s float, %s long, %s long) ", new Object[]{SHOPPING_TROLLEY_TABLE, COLUMN_ID, COLUMN_USER_ID, COLUMN_SOURCE_TYPE, COLUMN_GOODS_TOTAL_PRICES, COLUMN_CREATE_TIME, COLUMN_EDIT_TIME}));
        // The goods table has no primary key. goods_attr_id and goods_id are not null, so an
        // insert that lacks either one fails, while record_id carries no constraint.
        db.execSQL(String.format("create table if not exists %s  (%s integer, %s integer not null, %s integer not null, %s varchar, %s varchar, %s float, %s integer, %s varchar) ", new Object[]{SHOPPING_TROLLEY_GOODS_TABLE, COLUMN_RECORD_ID, COLUMN_GOODS_ATTR_ID, COLUMN_GOODS_ID, COLUMN_GOODS_NAME, COLUMN_GOODS_IMAGE, COLUMN_GOODS_PRICE, COLUMN_GOODS_NUM, COLUMN_GOODS_ATTR}));
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
}

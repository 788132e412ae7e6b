/*
 * Names the tables and columns of the province, city and district database, and opens that
 * database under one file name at version 1. It creates no tables: ProvinceDbManager copies a
 * prepared file to the database path before opening it, and the helper's empty onCreate and
 * onUpgrade leave that file's contents as they are.
 */
package me.garsavio.yuerapp.mall.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ProvinceDbHelper extends SQLiteOpenHelper {
    public static final String COLUMN_CITY_CREATE_TIME = "create_time";
    public static final String COLUMN_CITY_DEL_FLAG = "del_flag";
    /**
     * This has the same text as COLUMN_DISTRICT_CITY_ID, and the district query matches that
     * column against a city id.
     */
    public static final String COLUMN_CITY_ID = "city_id";
    public static final String COLUMN_CITY_MODIFY_TIME = "modify_time";
    public static final String COLUMN_CITY_NAME = "city_name";
    /**
     * This has the same text as COLUMN_PROVINCE_ID, and the city query matches this column against
     * a province id.
     */
    public static final String COLUMN_CITY_PROVINCE_ID = "province_id";
    public static final String COLUMN_CITY_SORT = "city_sort";
    public static final String COLUMN_DISTRICT_CITY_ID = "city_id";
    public static final String COLUMN_DISTRICT_CREATE_TIME = "create_time";
    public static final String COLUMN_DISTRICT_DEL_FLAG = "del_flag";
    public static final String COLUMN_DISTRICT_ID = "district_id";
    public static final String COLUMN_DISTRICT_MODIFY_TIME = "modify_time";
    public static final String COLUMN_DISTRICT_NAME = "district_name";
    public static final String COLUMN_DISTRICT_SORT = "district_sort";
    public static final String COLUMN_PROVINCE_CREATE_TIME = "create_time";
    public static final String COLUMN_PROVINCE_DEL_FLAG = "del_flag";
    public static final String COLUMN_PROVINCE_ID = "province_id";
    public static final String COLUMN_PROVINCE_MODIFY_TIME = "modify_time";
    public static final String COLUMN_PROVINCE_NAME = "province_name";
    public static final String COLUMN_PROVINCE_SORT = "province_sort";
    public static final String DB_NAME = "yuer.mall.province.db";
    public static final int DB_VERSION = 1;
    public static final String TABLE_CITY = "np_sys_city";
    public static final String TABLE_DISTRICT = "np_sys_district";
    public static final String TABLE_PROVINCE = "np_sys_province";

    public ProvinceDbHelper(Context context) {
        // Passes the literal 1, which equals DB_VERSION, so changing DB_VERSION alone does not
        // change the version this constructor opens with.
        this(context, DB_NAME, null, 1);
    }

    public ProvinceDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public ProvinceDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    /**
     * SQLiteOpenHelper calls this only when the opened file reports version 0. It adds nothing, so
     * the queries depend on the tables in the copied file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
}

/*
 * Creates and opens the SQLite database file that holds the exam reminder table, and defines the
 * table and column names that ChanjianDao uses in its SQL. onCreate builds the table the first
 * time the file is opened.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

public final class ChanjianOpenHelper extends SQLiteOpenHelper {
	public static final String CHANJIAN_TABLE = "yuer_chanjian";

	/**
	 * Declared as the integer primary key, so SQLite assigns a value when an insert leaves it out.
	 */
	public static final String CHANJIAN_COLUMN_ID = "_id";
	public static final String CHANJIAN_COLUMN_CHECK_READY = "checkReady";
	public static final String CHANJIAN_COLUMN_ALARM_TIME = "alarm_time";
	public static final String CHANJIAN_COLUMN_PREGNANT_TIME = "pregnantTime";
	public static final String CHANJIAN_COLUMN_YUCHANQI = "yuchanqi";
	public static final String CHANJIAN_COLUMN_EXAMIN_TIME = "examin_time";
	public static final String CHANJIAN_COLUMN_EXAMIN_TIME_MIN = "examin_time_min";
	public static final String CHANJIAN_COLUMN_EXAMIN_TIME_MAX = "examin_time_max";
	public static final String CHANJIAN_COLUMN_EXAMINE_COUNT = "examine_count";
	public static final String CHANJIAN_COLUMN_KEY_POINT = "key_point";
	public static final String CHANJIAN_COLUMN_DO_CHECK = "do_check";

	/**
	 * Compared with the version stored in the file on open; a higher value here triggers
	 * onUpgrade.
	 */
	private static final int DB_VERSION = 1;
	private static final String DB_NAME = "yuer.toolbox.db";

	/**
	 * The constructor ChanjianDao uses; it opens the default file at the current version.
	 */
	public ChanjianOpenHelper(Context context) {
		this(context, DB_NAME, null, DB_VERSION);
	}

	public ChanjianOpenHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	public ChanjianOpenHelper(Context context, String name, CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
		super(context, name, factory, version, errorHandler);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// Every column except _id is not null, so a ChanjianData with any null field fails to
		// insert. do_check is the only other integer column; the nine remaining columns are text.
		String sql = String.format("create table if not exists %s  "
				+ "(%s integer primary key, " + "%s text not null, "
				+ "%s text not null,  " + "%s text not null, "
				+ "%s text not null,  " + "%s text not null, "
				+ "%s text not null, " + "%s text not null,  "
				+ "%s text not null,  " + "%s text not null, "
				+ "%s integer not null ) ", CHANJIAN_TABLE, CHANJIAN_COLUMN_ID,
				CHANJIAN_COLUMN_EXAMINE_COUNT, CHANJIAN_COLUMN_EXAMIN_TIME,
				CHANJIAN_COLUMN_EXAMIN_TIME_MAX,
				CHANJIAN_COLUMN_EXAMIN_TIME_MIN, CHANJIAN_COLUMN_KEY_POINT,
				CHANJIAN_COLUMN_CHECK_READY, CHANJIAN_COLUMN_PREGNANT_TIME,
				CHANJIAN_COLUMN_ALARM_TIME, CHANJIAN_COLUMN_YUCHANQI,
				CHANJIAN_COLUMN_DO_CHECK);
		db.execSQL(sql);
	}

	/**
	 * Runs when DB_VERSION is higher than the stored version; the body is empty, so an existing
	 * table keeps its old columns.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}

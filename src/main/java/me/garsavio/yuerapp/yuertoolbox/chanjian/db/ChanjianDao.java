/*
 * Reads and writes exam reminder items in the SQLite table defined by ChanjianOpenHelper. The
 * constructor opens a writable database that every method then uses, so closeDB must be the last
 * call. importChanjianData replaces the whole table, queryChanjianInfo turns every row back into
 * ChanjianData, and updateChanjianInfo changes one row's exam time, alarm time and done flag,
 * found by id.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;

public final class ChanjianDao {
	private SQLiteDatabase db;
	private ChanjianOpenHelper helper;

	public ChanjianDao(Context context) {
		this.helper = new ChanjianOpenHelper(context);
		// Opening the database for the first time runs ChanjianOpenHelper.onCreate, which builds
		// the table.
		this.db = helper.getWritableDatabase();
	}
	
	/**
	 * After this call the other methods can no longer use db.
	 */
	public final void closeDB() {
		if (db != null) {
			db.close();
		}
	}
	
	public final void importChanjianData(List<ChanjianData> datas) {
		db.beginTransaction();
		try {
			// All existing rows are deleted first, inside the transaction, so the import replaces
			// the table rather than adding to it.
			String deleteSql = String.format("delete from %s", ChanjianOpenHelper.CHANJIAN_TABLE);
			db.execSQL(deleteSql);
			
			for (ChanjianData data : datas) {
				// The _id column is left out, so SQLite assigns it. Because the delete has emptied
				// the table, three imported items get ids 1, 2 and 3, which AlarmScheduler later
				// turns into request codes.
				String insertSql = String.format("insert into %s (%s, %s, %s, %s, %s, %s, %s, %s, %s, %s) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
							ChanjianOpenHelper.CHANJIAN_TABLE,
							ChanjianOpenHelper.CHANJIAN_COLUMN_EXAMINE_COUNT,
							ChanjianOpenHelper.CHANJIAN_COLUMN_EXAMIN_TIME,
							ChanjianOpenHelper.CHANJIAN_COLUMN_EXAMIN_TIME_MAX,
							ChanjianOpenHelper.CHANJIAN_COLUMN_EXAMIN_TIME_MIN,
							ChanjianOpenHelper.CHANJIAN_COLUMN_KEY_POINT,
							ChanjianOpenHelper.CHANJIAN_COLUMN_CHECK_READY,
							ChanjianOpenHelper.CHANJIAN_COLUMN_PREGNANT_TIME,
							ChanjianOpenHelper.CHANJIAN_COLUMN_ALARM_TIME,
							ChanjianOpenHelper.CHANJIAN_COLUMN_YUCHANQI,
							ChanjianOpenHelper.CHANJIAN_COLUMN_DO_CHECK);
				// Values are bound in the same order as the column list above.
				db.execSQL(insertSql, new Object[] {
						data.examineCount, 
						data.examineTime,
						data.examineTimeMax,
						data.examineTimeMin,
						data.keyPoint,
						data.checkReady,
						data.pregnantTime,
						data.alarmTime,
						data.yuchanqi,
						data.doCheck});
			}
			// Marks the transaction for commit only after every insert has succeeded.
			db.setTransactionSuccessful();
		}  catch(Exception e) {
			e.printStackTrace();
			StringBuilder sb = new StringBuilder();
			sb.append("importChanjianData error: ").append(e.toString());
		} finally {
			db.endTransaction();
		}
	}
	
	/**
	 * Returns an empty list when the table has no rows.
	 */
	public final List<ChanjianData> queryChanjianInfo() {
		List<ChanjianData> infos = new ArrayList<ChanjianData>();
		String sql = String.format("select * from %s ", ChanjianOpenHelper.CHANJIAN_TABLE);
		Cursor cursor = db.rawQuery(sql, null);
		
		while (cursor.moveToNext()) {
			ChanjianData chanjianItem = new ChanjianData();
			int cursorIndex = 0;
			

			// Columns are looked up by name, so their order in the table does not matter.
			cursorIndex = cursor.getColumnIndex(ChanjianOpenHelper.CHANJIAN_COLUMN_ID);
			String id = cursor.getString(cursorIndex);

			cursorIndex = cursor.getColumnIndex(ChanjianOpenHelper.CHANJIAN_COLUMN_EXAMINE_COUNT);
			String examineCount = cursor.getString(cursorIndex);

			cursorIndex = cursor.getColumnIndex(ChanjianOpenHelper.CHANJIAN_COLUMN_EXAMIN_TIME);
			String examinTime = cursor.getString(cursorIndex);
			
			cursorIndex = cursor.getColumnIndex(ChanjianOpenHelper.CHANJIAN_COLUMN_EXAMIN_TIME_MAX);
			String examinTimeMax = cursor.getString(cursorIndex);
			
			cursorIndex = cursor.getColumnIndex(ChanjianOpenHelper.CHANJIAN_COLUMN_EXAMIN_TIME_MIN);
			String examinTimeMin = cursor.getString(cursorIndex);
			
			cursorIndex = cursor.getColumnIndex(ChanjianOpenHelper.CHANJIAN_COLUMN_KEY_POINT);
			String keyPoint = cursor.getString(cursorIndex);
			
			cursorIndex = cursor.getColumnIndex(ChanjianOpenHelper.CHANJIAN_COLUMN_CHECK_READY);
			String checkReady = cursor.getString(cursorIndex);
			
			cursorIndex = cursor.getColumnIndex(ChanjianOpenHelper.CHANJIAN_COLUMN_PREGNANT_TIME);
			String pregnantTime = cursor.getString(cursorIndex);
			
			cursorIndex = cursor.getColumnIndex(ChanjianOpenHelper.CHANJIAN_COLUMN_ALARM_TIME);
			String alarmTime = cursor.getString(cursorIndex);
			
			cursorIndex = cursor.getColumnIndex(ChanjianOpenHelper.CHANJIAN_COLUMN_YUCHANQI);
			String yuchanqi = cursor.getString(cursorIndex);
			
			cursorIndex = cursor.getColumnIndex(ChanjianOpenHelper.CHANJIAN_COLUMN_DO_CHECK);
			// Stored as an integer; 1 becomes true and any other value becomes false.
			int doCheck = cursor.getInt(cursorIndex);
			
			chanjianItem.id = id;
			chanjianItem.examineCount = examineCount;
			chanjianItem.examineTime = examinTime;
			chanjianItem.examineTimeMax = examinTimeMax;
			chanjianItem.examineTimeMin = examinTimeMin;
			chanjianItem.keyPoint = keyPoint;
			chanjianItem.checkReady = checkReady;
			chanjianItem.pregnantTime = pregnantTime;
			chanjianItem.alarmTime = alarmTime;
			chanjianItem.yuchanqi = yuchanqi;
			chanjianItem.doCheck = doCheck == 1;
			
			infos.add(chanjianItem);
		}
		cursor.close();
		
		return infos;
	}
	
	// Update chanjian data item.
	public final void updateChanjianInfo(ChanjianData data) {
		// Only the exam time, alarm time and done flag change, in the row whose _id equals
		// data.id. If no row matches, nothing is updated.
		String updateItemWhere = String.format("%s=?", ChanjianOpenHelper.CHANJIAN_COLUMN_ID);
		String[] paramValues = new String[] {data.id};
		ContentValues updateValues = new ContentValues();

		updateValues.put(ChanjianOpenHelper.CHANJIAN_COLUMN_EXAMIN_TIME, data.examineTime);
		updateValues.put(ChanjianOpenHelper.CHANJIAN_COLUMN_ALARM_TIME, data.alarmTime);
		// The boolean is stored as 1 or 0, which matches how queryChanjianInfo reads it back.
		updateValues.put(ChanjianOpenHelper.CHANJIAN_COLUMN_DO_CHECK, data.doCheck? 1 : 0);
		db.update(ChanjianOpenHelper.CHANJIAN_TABLE, updateValues, updateItemWhere, paramValues);
	}
}

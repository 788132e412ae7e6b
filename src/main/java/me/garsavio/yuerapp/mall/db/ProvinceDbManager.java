/*
 * Gives one shared access point to the province, city and district tables and reads them into
 * MallCategory lists. loadDatabase must run first: it reuses the database file if that file opens,
 * and otherwise copies the bundled raw resource to the database path. In both cases it then opens
 * the file through ProvinceDbHelper and stores the handle in db. The city and district queries
 * read db directly, while the province query opens the database through the helper itself when db
 * is still null. Each query returns an empty list when no row matches.
 */
package me.garsavio.yuerapp.mall.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.mall.model.MallCategory;

public final class ProvinceDbManager {
    private static final String TAG = "WeeklyTipDbManager";
    /**
     * Created on the first getInstance call and kept in this static field from then on.
     */
    private static ProvinceDbManager instance = null;
    /**
     * All three queries share this handle once it is set.
     */
    private SQLiteDatabase db;
    private ProvinceDbHelper helper;

    private ProvinceDbManager(Context context) {
        this.helper = new ProvinceDbHelper(context);
    }

    public static ProvinceDbManager getInstance(Context context) {
        // Only the first caller's context builds the helper, and contexts passed in later calls
        // are not used.
        if (instance == null) {
            instance = new ProvinceDbManager(context);
        }
        return instance;
    }

    public final boolean checkDataBase(Context context) {
        SQLiteDatabase checkDB = null;
        try {
            // Opening read-only only tests whether a readable database exists at the path. A
            // missing or unreadable file throws SQLiteException and leaves checkDB null.
            checkDB = SQLiteDatabase.openDatabase(context.getDatabasePath(ProvinceDbHelper.DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        // Closed at once, because only whether it opened matters here; the handle the queries use
        // comes from the helper.
        if (checkDB != null) {
            checkDB.close();
        }
        if (checkDB == null) {
            return false;
        }
        return true;
    }

    /**
     * Fills in db, which queryCityBuyProvince and queryDistrictBuyCity need. Call it before those
     * two. A failed copy leaves db null.
     */
    public final void loadDatabase(Context context) {
        if (checkDataBase(context)) {
            // An existing file is reused as it is, so a changed raw resource is never copied over
            // it.
            this.db = this.helper.getWritableDatabase();
            return;
        }
        // copy the bundled province database out of the raw resources
        FileOutputStream os = null;
        InputStream is = null;
        try {
            os = new FileOutputStream(context.getDatabasePath(ProvinceDbHelper.DB_NAME));
            // A 1 MiB buffer (1024 × 1024 bytes); each read fills at most that many bytes.
            byte[] buffer = new byte[1048576];
            is = context.getResources().openRawResource(R.raw.provinces);
            while (true) {
                int bytes = is.read(buffer);
                // read returns -1 at the end of the stream, and a count of zero writes nothing and
                // loops again.
                if (bytes < 0) {
                    break;
                }
                if (bytes > 0) {
                    os.write(buffer, 0, bytes);
                }
            }
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Leaves no partial or empty file for the next start to trust, so that start copies again.
            context.deleteDatabase(ProvinceDbHelper.DB_NAME);
            return;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only after a complete copy, so the helper opens the copied file instead of
        // creating an empty one.
        this.db = this.helper.getWritableDatabase();
    }

    public final List<MallCategory> queryCityBuyProvince(int provinceId) {
        MallCategory city;
        List<MallCategory> list = new ArrayList();
        // For provinceId 5 this runs select * from np_sys_city where province_id = ? with the
        // argument "5". The argument is bound rather than pasted into the SQL.
        Cursor c = this.db.rawQuery(String.format("select * from %s where %s = ?", new Object[]{ProvinceDbHelper.TABLE_CITY, ProvinceDbHelper.COLUMN_CITY_PROVINCE_ID}), new String[]{String.valueOf(provinceId)});
        while (c.moveToNext()) {
            city = new MallCategory();
            // getColumnIndex returns -1 for a missing column, and reading index -1 throws, so the
            // table must have every column listed here.
            int id_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_CITY_ID);
            int name_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_CITY_NAME);
            int sort_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_CITY_SORT);
            int createtime_idx = c.getColumnIndex("create_time");
            int modifytime_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_CITY_MODIFY_TIME);
            int delflag_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_CITY_DEL_FLAG);
            int parentId_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_CITY_PROVINCE_ID);
            city.id = c.getInt(id_idx);
            city.name = c.getString(name_idx);
            city.sort = c.getInt(sort_idx);
            city.createTime = c.getString(createtime_idx);
            city.modifyTime = c.getString(modifytime_idx);
            city.delFlag = c.getInt(delflag_idx);
            // parentId holds the province id, which ties each city to the province it was queried
            // by.
            city.parentId = c.getInt(parentId_idx);
            list.add(city);
        }
        // When nothing matches, the loop never runs and an empty list is returned.
        c.close();
        return list;
    }

    public final List<MallCategory> queryDistrictBuyCity(int cityId) {
        MallCategory district;
        List<MallCategory> list = new ArrayList();
        // Same pattern as the city query: it reads rows of np_sys_district whose city_id equals
        // cityId and sets parentId to that city id.
        Cursor c = this.db.rawQuery(String.format("select * from %s where %s = ?", new Object[]{ProvinceDbHelper.TABLE_DISTRICT, ProvinceDbHelper.COLUMN_DISTRICT_CITY_ID}), new String[]{String.valueOf(cityId)});
        while (c.moveToNext()) {
            district = new MallCategory();
            int id_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_DISTRICT_ID);
            int name_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_DISTRICT_NAME);
            int sort_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_DISTRICT_SORT);
            int createtime_idx = c.getColumnIndex("create_time");
            int modifytime_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_DISTRICT_MODIFY_TIME);
            int delflag_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_DISTRICT_DEL_FLAG);
            int parentId_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_DISTRICT_CITY_ID);
            district.id = c.getInt(id_idx);
            district.name = c.getString(name_idx);
            district.sort = c.getInt(sort_idx);
            district.createTime = c.getString(createtime_idx);
            district.modifyTime = c.getString(modifytime_idx);
            district.delFlag = c.getInt(delflag_idx);
            district.parentId = c.getInt(parentId_idx);
            list.add(district);
        }
        c.close();
        return list;
    }

    public final List<MallCategory> queryProvince() {
        // Unlike the other two queries, this one opens the database through the helper when db is
        // null, so it does not require loadDatabase to have run.
        if (this.db == null) {
            this.db = this.helper.getWritableDatabase();
        }
        List<MallCategory> list = new ArrayList();
        // There is no where clause, so every province row is read, and parentId is left unset on
        // these rows.
        Cursor c = this.db.rawQuery(String.format("select * from %s", new Object[]{ProvinceDbHelper.TABLE_PROVINCE}), null);
        while (c.moveToNext()) {
            MallCategory province = new MallCategory();
            int id_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_PROVINCE_ID);
            int name_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_PROVINCE_NAME);
            int sort_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_PROVINCE_SORT);
            int createtime_idx = c.getColumnIndex("create_time");
            int modifytime_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_PROVINCE_MODIFY_TIME);
            int delflag_idx = c.getColumnIndex(ProvinceDbHelper.COLUMN_PROVINCE_DEL_FLAG);
            province.id = c.getInt(id_idx);
            province.name = c.getString(name_idx);
            province.sort = c.getInt(sort_idx);
            province.createTime = c.getString(createtime_idx);
            province.modifyTime = c.getString(modifytime_idx);
            province.delFlag = c.getInt(delflag_idx);
            list.add(province);
        }
        c.close();
        return list;
    }
}

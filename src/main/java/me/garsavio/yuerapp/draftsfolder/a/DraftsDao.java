/*
 * Wraps one writable SQLite connection to the drafts table and maps rows to and from Draft
 * objects. The constructor opens the database through DraftsSqliteHelper, and every later call
 * reuses that single connection until closeDB closes it. Inserts and updates write content, tags,
 * image URLs and the creation time as text. Reads copy each column back into a new Draft and parse
 * the time through setCreateTime. The _id column is the key for delete and update, while
 * queryDraftInfo looks a row up by SQLite's rowid.
 */
package me.garsavio.yuerapp.draftsfolder.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.yuerapp.draftsfolder.b.Draft;

/**
 * 1.初始化
 * 先获取DraftsSqliteHelper实例，再通过DraftsSqliteHelper实例获取SQLiteDatabase实例，方便后面的数据库交互
 * <br>
 * 2.添加数据
 * 通过ContentValues接口封装数据，ContentValues本质是一个map对象，key是列字段
 * ，然后向数据库插入一条记录
 * <br>
 * 3.查询数据
 * 通过rowid查询一条记录，并返回Draft对象
 * <br>
 * 4.更新数据
 * 通过id更新一条草稿数据
 * <br>
 * 5.查询所有草稿
 * 查询所有草稿数据，返回包含多个Draft的List
 */
public final class DraftsDao {

    /**
     * Opened once in the constructor and shared by every method below, then closed by closeDB.
     */
    private SQLiteDatabase mSqLiteDatabase;

    private DraftsSqliteHelper mSqliteHelper;

    /**
     * Getting the writable database creates the file and table on first use, through the helper's
     * onCreate.
     */
    public DraftsDao(Context context) {
        mSqliteHelper = new DraftsSqliteHelper(context);
        mSqLiteDatabase = mSqliteHelper.getWritableDatabase();
    }

    /**
     * 关闭数据库
     */
    public void closeDB() {
        if (mSqLiteDatabase != null) {
            mSqLiteDatabase.close();
        }
    }

    /**
     * 通过id删除指定的一条草稿
     */
    public void deleteDraft(String id) {
        // The id is bound as a ? argument, so SQLite applies _id's integer affinity and the text
        // "5" matches row 5. An unknown id deletes nothing and raises no error.
        String sql = String.format("delete from %s where %s=?", DraftsSqliteHelper.DRAFTS_TABLE, DraftsSqliteHelper.COLUMN_ID);
        mSqLiteDatabase.execSQL(sql, new String[] { id });
    }

    /**
     * 向草稿表中，插入一条草稿
     */
    public long insertDraftsInfo(Draft draft) {
        // _id is left out so SQLite assigns it. getCreatedTime stores the current time when the
        // draft has none.
        ContentValues contentValues = new ContentValues();
        contentValues.put(DraftsSqliteHelper.COLUMN_CONTENT, draft.content);
        contentValues.put(DraftsSqliteHelper.COLUMN_TAGS, draft.tags);
        contentValues.put(DraftsSqliteHelper.COLUMN_IMAGE_URLS, draft.imageUrls);
        contentValues.put(DraftsSqliteHelper.COLUMN_CREATE_TIME, draft.getCreatedTime());
        // insert returns the new row id, or -1 on failure. Because _id is declared integer primary
        // key, it is the same value as _id, so the result can be passed straight to
        // queryDraftInfo.
        long rowId = mSqLiteDatabase.insert(DraftsSqliteHelper.DRAFTS_TABLE, null, contentValues);
        return rowId;
    }

    /**
     * 通过指定的rowid查询一条草稿数据，并且返回一个Draft对象，没有找到时返回null
     */
    public Draft queryDraftInfo(long rowid) {
        // Starts with a null id, so when no row matches, id stays null and the return signals not
        // found.
        Draft draft=new Draft();
        // rowid is a long, so formatting it into the SQL text yields a plain number.
        String  sql=String.format("select * from %s where rowid=%s", DraftsSqliteHelper.DRAFTS_TABLE,rowid);
        Cursor cursor = mSqLiteDatabase.rawQuery(sql, null);
        // At most one row has a given rowid, so this loop runs zero or one time.
        while (cursor.moveToNext()){
            int idIndex = cursor.getColumnIndex(DraftsSqliteHelper.COLUMN_ID);
            int contentIndex = cursor.getColumnIndex(DraftsSqliteHelper.COLUMN_CONTENT);
            int tagsIndex = cursor.getColumnIndex(DraftsSqliteHelper.COLUMN_TAGS);
            int imageIndex = cursor.getColumnIndex(DraftsSqliteHelper.COLUMN_IMAGE_URLS);
            int timeIndex = cursor.getColumnIndex(DraftsSqliteHelper.COLUMN_CREATE_TIME);
            draft.id=cursor.getString(idIndex);
            draft.content=cursor.getString(contentIndex);
            draft.tags=cursor.getString(tagsIndex);
            draft.imageUrls=cursor.getString(imageIndex);
            draft.setCreateTime(cursor.getString(timeIndex));
        }
        cursor.close();
        // A stored row's _id comes from an integer primary key and is never null, so a null id
        // here means no row matched.
        return draft.id!=null?draft:null;
    }

    /**
     * 查询所有的草稿，按照创建的时间降序生成列表
     * 最后草稿的数据将显示在列表的上面
     */
    public List<Draft> queryDraftsInfo() {
        List<Draft> draftArrayList = new ArrayList<>();

        // createTime is stored as text, so this descending order is text order. It follows time
        // order only while the stored format puts larger units first.
        String SQL = String.format("select * from %s order by %s desc", DraftsSqliteHelper.DRAFTS_TABLE,DraftsSqliteHelper.COLUMN_CREATE_TIME);
        Cursor cursor = mSqLiteDatabase.rawQuery(SQL,null);
        while (cursor.moveToNext()){
            // Each row gets its own Draft. setCreateTime ignores calls once a time is set, so
            // reusing one object would keep the first row's time.
            Draft draft=new Draft();
            int idIndex = cursor.getColumnIndex(DraftsSqliteHelper.COLUMN_ID);
            int contentIndex = cursor.getColumnIndex(DraftsSqliteHelper.COLUMN_CONTENT);
            int tagsIndex = cursor.getColumnIndex(DraftsSqliteHelper.COLUMN_TAGS);
            int imageIndex = cursor.getColumnIndex(DraftsSqliteHelper.COLUMN_IMAGE_URLS);
            int timeIndex = cursor.getColumnIndex(DraftsSqliteHelper.COLUMN_CREATE_TIME);
            draft.id=cursor.getString(idIndex);
            draft.content=cursor.getString(contentIndex);
            draft.tags=cursor.getString(tagsIndex);
            draft.imageUrls=cursor.getString(imageIndex);
            draft.setCreateTime(cursor.getString(timeIndex));
            draftArrayList.add(draft);
        }
        cursor.close();
        // Returns an empty list, not null, when the table has no rows.
        return draftArrayList;
    }


    /**
     * 更新某条草稿数据,
     * 更新方式是通过id去更新指定的一条草稿
     */
    public void updateDraftsInfo(Draft draft) {
        // Matches by _id. A null draft.id or an unknown id changes nothing. Every editable column
        // is rewritten, including createTime, whose value comes from getCreatedTime.
        String where = String.format("%s=?", DraftsSqliteHelper.COLUMN_ID);
        String[] whereArgs = new String[]{draft.id};
        ContentValues contentValues=new ContentValues();
        contentValues.put(DraftsSqliteHelper.COLUMN_CONTENT, draft.content);
        contentValues.put(DraftsSqliteHelper.COLUMN_TAGS, draft.tags);
        contentValues.put(DraftsSqliteHelper.COLUMN_IMAGE_URLS, draft.imageUrls);
        contentValues.put(DraftsSqliteHelper.COLUMN_CREATE_TIME, draft.getCreatedTime());
        mSqLiteDatabase.update(DraftsSqliteHelper.DRAFTS_TABLE, contentValues, where, whereArgs);
        new StringBuilder("updateDraftsInfo data: ").append(draft.toString());
    }
}

/*
 * Stores fetched messages in a local SQLite database and tags every row with the logged-in user's
 * name, or DEFAULT_USER_NAME when nobody is logged in. message_list holds one row per message with
 * its extra-info ids and a viewed flag; message_time_list holds the last sync time per user. The
 * sync callback writes through checkProblemId, deleteItemByProblemId, insertGroup and
 * updateLastTime, while readers page with getItems and count unread rows with getNewCount. Most
 * public methods close the database when they finish.
 */
package me.garsavio.yuerapp.usercenter.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.model.account.User;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.payment.AppointmentMessage;

public final class MessageDbHelper extends SQLiteOpenHelper {
    /**
     * Used as userid when nobody is logged in, so messages saved then stay under this key and are
     * not returned after login.
     */
    public static final String DEFAULT_USER_NAME = "default_user_name";
    private static final String dbName = "me.example.message.db";
    private static final String mMessageTableName = "message_list";
    /**
     * One sync time per user, read by getLastTime and written by updateLastTime;
     * MessageSyncManager puts it into the request URL.
     */
    private static final String mTimeList = "message_time_list";
    private Context mContext;

    public MessageDbHelper(Context context) {
        super(context, dbName, null, 1);
        mContext = context;
    }

    /**
     * Reads columns 0 to 5 by position, so it relies on onCreate's order id, hash_key, content,
     * type, time, viewed; extrainfo is found by name and parsed with fromJSONString. The caller
     * closes the cursor.
     */
    private ArrayList<me.garsavio.model.payment.MessageItem> cursor2Message(Cursor cursor) {
        ArrayList<me.garsavio.model.payment.MessageItem> result = new ArrayList<me.garsavio.model.payment.MessageItem>();
        while (cursor.moveToNext()) {
            me.garsavio.model.payment.MessageItem message = new me.garsavio.model.payment.MessageItem();
            message.id = cursor.getInt(0);
            message.hash_key = cursor.getString(1);
            message.content = cursor.getString(2);
            message.type = cursor.getString(3);
            message.time = cursor.getString(4);
            message.isViewed = cursor.getInt(5);
            message.extraInfo = (AppointmentMessage) new AppointmentMessage()
                    .fromJSONString(cursor.getString(cursor.getColumnIndex("extrainfo")));
            result.add(message);
        }

        return result;
    }

    /**
     * Every query and write filters or tags rows with this value, so logging in or out switches
     * which rows are visible.
     */
    private String getUserId() {
        if (User.getUser(GarsavioApp.getApplicationContext(mContext)).isLoggedIn()) {
            return User.getUser(GarsavioApp.getApplicationContext(mContext)).getUsername();
        } else {
            return DEFAULT_USER_NAME;
        }
    }
    
    /**
     * Copies the item into one row tagged with the current user, leaving id to autoincrement;
     * extraInfo must be non-null because each of its ids is read. Returns 1 when insert gives a
     * row id above 0 and 0 when it gives -1, so insertGroup can sum them.
     */
    private int insertItem(SQLiteDatabase database, me.garsavio.model.payment.MessageItem item) {
        ContentValues values = new ContentValues();
        values.put("hash_key", item.hash_key);
        values.put("content", item.content);
        values.put("type", item.type);
        values.put("time", item.time);
        values.put("viewed", item.isViewed);
        values.put("problemid", item.extraInfo.problemId);
        values.put("newsid", item.extraInfo.newsId);
        values.put("registerid", item.extraInfo.registerId);
        values.put("topicid", item.extraInfo.topicId);
        values.put("url", item.extraInfo.url);
        values.put("userid", getUserId());
        values.put("doctorid", item.extraInfo.doctorId);
        values.put("clinicno", item.extraInfo.clinicNo);
        values.put("doctorname", item.extraInfo.doctorName);
        // cursor2Message rebuilds extraInfo only from this text column, not from the separate id
        // columns above.
        values.put("extrainfo", item.extraInfo.toString());  

        if (database.insert(mMessageTableName, null, values) > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * True when the current user has at least one stored row with this problem id.
     */
    public final boolean checkProblemId(String problemId) {
        String sql = String.format("select problemid from %s where userid = ? and problemid = ?", 
                mMessageTableName);
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery(sql,
                new String[]{ String.valueOf(getUserId()), String.valueOf(problemId) });
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /**
     * Deletes only the current user's messages and returns how many went; the saved sync time in
     * message_time_list is kept.
     */
    public final int deleteAll() {
        SQLiteDatabase database = getWritableDatabase();
        int value = database.delete(mMessageTableName, "userid = ?", new String[]{ getUserId() });
        database.close();
        return value;
    }

    /**
     * Removes every row of the current user with this problem id, whatever its type, and returns
     * the count.
     */
    public final int deleteItemByProblemId(String problemId) {
        SQLiteDatabase database = getWritableDatabase();
        int value = database.delete(mMessageTableName,
                "userid = ? and problemid = ?", 
                new String[]{ getUserId(), problemId });
        database.close();
        return value;
    }
    
    public final ArrayList<me.garsavio.model.payment.MessageItem> getItems(int number) {
        return getItems("", number);
    }

    /**
     * Returns up to number messages of the current user, newest first, and with a non-empty date
     * only those with time at or before it. number goes in through %d, so getItems("", 20) ends in
     * limit 20; a negative limit makes SQLite return all rows. date is compared with the stored
     * time values, so it needs the same format.
     */
    public final ArrayList<me.garsavio.model.payment.MessageItem> getItems(String date, int number) {
        String sql;
        String[] args;
        if (TextUtils.isEmpty(date)) {
            sql = String.format("select * from %s where userid = ? order by time desc limit %d", 
                    mMessageTableName,
                    number);
            args = new String[]{ String.valueOf(getUserId()) };
        } else {
            sql = String.format("select * from %s where time <= ? and userid = ? order by time desc limit %d", 
                    mMessageTableName, 
                    number);
            args = new String[]{ date, String.valueOf(getUserId()) };
        }
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, args);
        ArrayList<me.garsavio.model.payment.MessageItem> messages = cursor2Message(cursor);
        cursor.close();
        database.close();
        return messages;
    }

    /**
     * Returns null when no time was saved; updateLastTime keeps one row per user, so only the
     * first row is read.
     */
    public final String getLastTime() {
        String sql = String.format("select time from %s where userid = ?", mTimeList);
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, new String[]{ String.valueOf(getUserId()) });
        String time = null;
        if (cursor.moveToNext()) {
            time = cursor.getString(0);
        }
        cursor.close();
        database.close();
        return time;
    }

    /**
     * Counts rows with viewed 0; count(*) yields exactly one row, so the loop reads it once.
     */
    public final int getNewCount() {
        String sql = String.format("select count(*) from %s where viewed = 0 and userid = ?",
            mMessageTableName);
        SQLiteDatabase database = this.getWritableDatabase();
        int count = 0;
        Cursor cursor = database.rawQuery(sql, new String[]{ String.valueOf(getUserId()) });
        while (cursor.moveToNext()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    /**
     * With no messages, max(time) still yields one row holding NULL, so null is returned and the
     * sync callback skips updateLastTime.
     */
    public final String getTime() {
        String sql = String.format("select max(time) from %s where userid = ?",
                mMessageTableName);
        SQLiteDatabase database = this.getReadableDatabase();
        String maxTime = null;
        Cursor cursor = database.rawQuery(sql, new String[]{ String.valueOf(getUserId()) });
        while (cursor.moveToNext()) {
            maxTime = cursor.getString(0);
        }
        cursor.close();
        return maxTime;
    }
    
    /**
     * Inserts each element, cast to the payment MessageItem type, and returns the number of
     * successes; e.g. 3 items with one failed insert give 2. A failure does not stop the rest, and
     * a database that is not open gives 0.
     */
    public final int insertGroup(List<me.garsavio.model.payment.MessageItem> list) {
        int returnValue = 0;
        SQLiteDatabase database = this.getWritableDatabase();

        if (database.isOpen()) {
            for (Object object : list) {
                returnValue += this.insertItem(database, (me.garsavio.model.payment.MessageItem) object);
            }
        }

        database.close();
        return returnValue;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // time takes the local current datetime only when the column is omitted; insertItem always
        // supplies it, so a null time breaks not null and that insert fails.
        String tableSql = String.format("create table %s (id integer primary key autoincrement, hash_key varchar(100),content text,type varchar(20),time timestamp not null default(datetime('now','localtime')),viewed integer,problemid varchar(50),newsid varchar(50),registerid varchar(50),topicid varchar(50),url text,userid varchar(50),doctorid varchar(50),clinicno integer,doctorname varchar(50),extrainfo text)",
                mMessageTableName);
        String timeSql = String.format("create table %s (id integer primary key autoincrement,userid varchar(50),time timestamp not null default(datetime('now','localtime')))",
                mTimeList);
        database.execSQL(tableSql);
        database.execSQL(timeSql);   
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {  

    }

    /**
     * Marks all of the current user's messages viewed and returns the row count.
     */
    public final int updateAllRead() {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("viewed", 1);
        int result = database.update(mMessageTableName, values, "userid = ?", new String[]{getUserId()});
        database.close();
        return result;
    }

    /**
     * Updates the user's row if the select finds one, otherwise inserts; returns the updated row
     * count, or 1 for a successful insert and 0 when insert gives -1.
     */
    public final int updateLastTime(String time) {
        int result = 0;
        
        SQLiteDatabase database = this.getWritableDatabase();

        String sql = String.format("select * from %s where userid = ?", mTimeList);
        Cursor cursor = database.rawQuery(sql, new String[]{ String.valueOf(getUserId()) });
        boolean flag = cursor.moveToNext();

        ContentValues values = new ContentValues();
        values.put("userid", getUserId());
        values.put("time", time);
        

        if (flag) {
            result = database.update(mTimeList, values, "userid = ?", new String[]{getUserId()});
        } else {
            if (database.insert(mTimeList, null, values) >= 0) {
                result = 1;
            }
        }
        
        cursor.close();
        database.close();
        
        return result;
    }

    /**
     * Sums the updated rows over all ids; e.g. p1 with two rows and p2 with one give 3, and an
     * empty array gives 0.
     */
    public final int updateNotRead(String[] problemIds) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("viewed", 0);

        int result = 0;

        for (int i = 0; i < problemIds.length; i++) {
            result += database.update(mMessageTableName, values,
                    "userid = ? and problemid = ?", 
                    new String[]{ getUserId(), problemIds[i]});
        }

        return result;
    }

    public final int updateProblemViewState(String problemId) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("viewed", 1);

        int result = database.update(mMessageTableName, values, "userid = ? and problemid = ?", new String[]{ getUserId(), problemId });
        database.close();

        return result;
    }

    /**
     * Matches the row id alone, without the userid filter the other updates use.
     */
    public final int updateViewState(int messageId) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("viewed", 1);

        int result = database.update(mMessageTableName, values, "id = ?", new String[]{ String.valueOf(messageId) });
        database.close();

        return result;
    }


}

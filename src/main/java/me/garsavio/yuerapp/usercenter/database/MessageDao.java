/*
 * Reads and writes message rows in the SQLite database that MessageDatabaseHelper opens.
 * MessageItem objects go to doctor_message, and UserMessage objects go to the public table named
 * by the static MessageDatabaseHelper.userTableName, which the helper may reset for the session
 * user when this DAO is constructed. Inserts take a formatted date-time string and store it as
 * epoch milliseconds. Queries hand the time back as decimal millisecond text, which the update
 * methods and the list adapters parse with Long.parseLong. A visable value of 0 marks the rows the
 * list queries return.
 */
package me.garsavio.yuerapp.usercenter.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.base.date.DateHelper;
import me.garsavio.model.payment.AppointmentMessage;
import me.garsavio.model.payment.MessageItem;
import me.garsavio.yuerapp.usercenter.model.UserMessage;

public final class MessageDao {
    private SQLiteDatabase db;
    private MessageDatabaseHelper helper;

    /**
     * Opening writable at construction also runs the helper's onOpen, so the version-4 tables
     * exist before any insert or query.
     */
    public MessageDao(final Context context) {
        this.helper = new MessageDatabaseHelper(context);
        this.db = this.helper.getWritableDatabase();
    }

    public final void closeDB(){
        // The null check guards only the field; nothing reopens the database, so later queries
        // through this DAO throw after closing.
        if (this.db != null) {
            this.db.close();
        }
    }

    public final void insertDoctorMessage(final MessageItem item) {
        final String insertSql = String.format("insert into %s (%s, %s, %s, %s, %s ,%s ,%s) values (? ,?, ?, ?, ?, ?, ?)", "doctor_message", "_id", "content", "problem_id", "problem_status", "time", "is_readed", "visable");
        long time = 0;
        try {
            // item.time is parsed with DateHelper's shared date-time format into epoch
            // milliseconds; text that doesn't parse falls back to the current time, so a malformed
            // time still yields a row.
            time = DateHelper.defaultDateTimeFormat.get().parse(item.time).getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
            time = System.currentTimeMillis();
        }

        try {
            // _id is the table's integer primary key, so inserting the same id twice raises a
            // constraint error that is caught and printed, leaving the existing row unchanged;
            // with no extraInfo both problem columns get empty strings.
            this.db.execSQL(insertSql, new Object[] { item.id, item.content, (item.extraInfo == null) ? "" : item.extraInfo.problemId, (item.extraInfo == null) ? "" : item.extraInfo.status, time, item.is_readed, item.visable });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void insertDoctorMessages(final List<MessageItem> list) {
        final String insertSql = String.format("insert into %s (%s, %s, %s, %s, %s ,%s ,%s) values (? ,?, ?, ?, ?, ? ,?)", "doctor_message", "_id", "content", "problem_id", "problem_status", "time", "is_readed", "visable");

        // Each item is its own statement with no transaction open, so every row commits separately
        // and a failing row, such as a duplicate _id, is skipped without undoing the others.
        for(MessageItem item : list){
            long time = 0;
            try {
                time = DateHelper.defaultDateTimeFormat.get().parse(item.time).getTime();
            }
            catch (ParseException e) {
                e.printStackTrace();
                time = System.currentTimeMillis();
            }

            try {
                this.db.execSQL(insertSql, new Object[] { item.id, item.content, (item.extraInfo == null) ? "" : item.extraInfo.problemId, (item.extraInfo == null) ? "" : item.extraInfo.status, time, item.is_readed, item.visable });
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void insertPublicMessage(final UserMessage message) {
        final String insertSql =  String.format("insert into %s (%s, %s, %s, %s, %s ,%s ,%s) values (? ,?, ?, ?, ?, ?, ?)", MessageDatabaseHelper.userTableName, "message_id", "content", "time", "url", "type", "is_readed", "visable");
        long time = 0;
        try {
            time = DateHelper.defaultDateTimeFormat.get().parse(message.created_time).getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
            time = System.currentTimeMillis();
        }
        // Unlike the list variant, a failing insert here throws to the caller; the version-4
        // public table keys on an autoincrement _id, not message_id, so storing the same message
        // again adds a second row.
        this.db.execSQL(insertSql, new Object[] { message.id, message.content, time, message.url, message.type, message.is_readed, message.visable });

    }

    public final void insertPublicMsgs(final List<UserMessage> list) {
        final String insertSql =  String.format("insert into %s (%s, %s, %s, %s, %s ,%s ,%s) values (? ,?, ?, ?, ?, ?, ?)", MessageDatabaseHelper.userTableName, "message_id", "content", "time", "url", "type", "is_readed", "visable");
        for(UserMessage message : list) {
            long time = 0;
            try {
                time = DateHelper.defaultDateTimeFormat.get().parse(message.created_time).getTime();
            }
            catch (ParseException e) {
                e.printStackTrace();
                time = System.currentTimeMillis();
            }

            try{
                // Errors are caught per row and no transaction is open, so rows written before a
                // failure stay.
                this.db.execSQL(insertSql, new Object[] { Integer.valueOf(message.id), message.content, time, message.url, message.type, message.is_readed, message.visable });
            }
            catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public final List<MessageItem> queryDoctorMessage() {
        final List<MessageItem> list = new ArrayList<MessageItem>();
        // Returns only visible rows, newest first; the text argument "0" matches the integer
        // column because SQLite applies the column's integer affinity to it.
        final String querySql = String.format("select * from %s where %s = ? order by %s desc", "doctor_message", "visable", "time");
        final Cursor cursor = this.db.rawQuery(querySql, new String[] { "0" });
        while (cursor.moveToNext()) {
            final MessageItem mItem = new MessageItem();
            int index = cursor.getColumnIndex("_id");
            final int index2 = cursor.getColumnIndex("content");
            final int index3 = cursor.getColumnIndex("problem_id");
            final int index4 = cursor.getColumnIndex("problem_status");
            final int index5 = cursor.getColumnIndex("time");
            final int index6 = cursor.getColumnIndex("is_readed");
            final int index7 = cursor.getColumnIndex("visable");
            mItem.id = cursor.getInt(index);
            mItem.content = cursor.getString(index2);
            // Every returned item gets a non-null extraInfo, so updateDoctorMsg can be called on
            // it directly.
            mItem.extraInfo = new AppointmentMessage();
            mItem.extraInfo.problemId = cursor.getString(index3);
            mItem.extraInfo.status = cursor.getString(index4);
            mItem.is_readed = cursor.getInt(index6);
            // time comes back as epoch milliseconds in decimal text, not in the format the insert
            // methods parse.
            mItem.time = "" + cursor.getLong(index5);
            mItem.visable = cursor.getInt(index7);
            list.add(mItem);
        }
        cursor.close();
        return list;
    }

    public final UserMessage queryLastPublicMsgById(int msgId, int type) {
        // Matches on both message_id and type and ignores visable, so hidden rows are returned
        // too.
        final String querySql = String.format("select * from %s where %s = ? and %s = ? order by %s asc", MessageDatabaseHelper.userTableName, "message_id", "type", "time");
        final Cursor cursor = this.db.rawQuery(querySql, new String[] { String.valueOf(msgId), String.valueOf(type) });
        UserMessage userMessage = null;
        // Rows are read oldest first and each overwrites userMessage, so the one with the greatest
        // time wins: for matching rows with times 100 and 200 the 200 row is returned, and with no
        // match the result is null.
        while (cursor.moveToNext()) {
            userMessage = new UserMessage();
            final int index = cursor.getColumnIndex("message_id");
            final int index2 = cursor.getColumnIndex("content");
            final int index3 = cursor.getColumnIndex("time");
            final int index4 = cursor.getColumnIndex("url");
            final int index5 = cursor.getColumnIndex("type");
            final int index6 = cursor.getColumnIndex("is_readed");
            final int index7 = cursor.getColumnIndex("visable");
            userMessage.id = cursor.getInt(index);
            userMessage.content = cursor.getString(index2);
            userMessage.url = cursor.getString(index4);
            userMessage.type = cursor.getInt(index5);
            userMessage.is_readed = cursor.getInt(index6);
            userMessage.created_time = "" + cursor.getLong(index3);
            userMessage.visable = cursor.getInt(index7);
        }
        cursor.close();
        return userMessage;
    }

    /**
     * Reads only the first row of the newest-first order, so it returns the message_id with the
     * greatest time for the type, hidden rows included, or 0 when the type has no rows.
     */
    public final int queryLatestMsgId(final int type) {
        final String querySql =  String.format("select %s from %s where %s = ? order by %s desc", "message_id", MessageDatabaseHelper.userTableName, "type", "time");
        final Cursor cursor = this.db.rawQuery(querySql, new String[] { String.valueOf(type) });
        int intValue = 0;
        if (cursor.moveToNext()) {
            final int index = cursor.getColumnIndex("message_id");
            intValue = cursor.getInt(index);
        }
        cursor.close();
        return intValue;
    }

    /**
     * Same as queryLatestMsgId but limited to rows with visable 0; 0 also means none found, so a
     * stored message_id of 0 can't be told apart from an empty result.
     */
    public final int queryLatestVisableMsgId(final int type) {
        final String querySql = String.format("select %s from %s where %s = ? and %s = ? order by %s desc", "message_id", MessageDatabaseHelper.userTableName, "type", "visable", "time");
        final Cursor cursor = this.db.rawQuery(querySql, new String[] { String.valueOf(type), "0" });
        int int_id = 0;
        if (cursor.moveToNext()) {
            final int index = cursor.getColumnIndex("message_id");

            int_id = cursor.getInt(index);
        }


        cursor.close();
        return int_id;
    }

    /**
     * Returns every row of the current user's table across all types, hidden ones included, newest
     * first.
     */
    public final List<UserMessage> queryMessage() {
        final List<UserMessage> list = new ArrayList<UserMessage>();
        final String querySql = String.format("select * from %s order by %s desc", MessageDatabaseHelper.userTableName, "time");
        final Cursor cursor = this.db.rawQuery(querySql, null);
        while (cursor.moveToNext()) {
            UserMessage userMessage = new UserMessage();

            int index = cursor.getColumnIndex("message_id");
            final int index2 = cursor.getColumnIndex("content");
            final int index3 = cursor.getColumnIndex("time");
            final int index4 = cursor.getColumnIndex("url");
            final int index5 = cursor.getColumnIndex("type");
            final int index6 = cursor.getColumnIndex("is_readed");
            final int index7 = cursor.getColumnIndex("visable");
            userMessage.id = cursor.getInt(index);
            userMessage.content = cursor.getString(index2);
            userMessage.url = cursor.getString(index4);
            userMessage.type = cursor.getInt(index5);
            userMessage.is_readed = cursor.getInt(index6);
            userMessage.created_time = "" + cursor.getLong(index3);
            userMessage.visable = cursor.getInt(index7);

            list.add(userMessage);
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the visible rows of one type, newest first, with created_time as millisecond text.
     */
    public final List<UserMessage> queryPublicMessage(int type){
        final List<UserMessage> list = new ArrayList<UserMessage>();
        final String querySql = String.format("select * from %s where %s = ? and %s = ? order by %s desc", MessageDatabaseHelper.userTableName, "type", "visable", "time");
        final Cursor cursor = this.db.rawQuery(querySql, new String[] { String.valueOf(type) , "0"});
        while (cursor.moveToNext()) {
            UserMessage userMessage = new UserMessage();

            int index = cursor.getColumnIndex("message_id");
            final int index2 = cursor.getColumnIndex("content");
            final int index3 = cursor.getColumnIndex("time");
            final int index4 = cursor.getColumnIndex("url");
            final int index5 = cursor.getColumnIndex("type");
            final int index6 = cursor.getColumnIndex("is_readed");
            final int index7 = cursor.getColumnIndex("visable");
            userMessage.id = cursor.getInt(index);
            userMessage.content = cursor.getString(index2);
            userMessage.url = cursor.getString(index4);
            userMessage.type = cursor.getInt(index5);
            userMessage.is_readed = cursor.getInt(index6);
            userMessage.created_time = "" + cursor.getLong(index3);
            userMessage.visable = cursor.getInt(index7);

            list.add(userMessage);
        }
        cursor.close();
        return list;
    }

    public final void updateDoctorMsg(MessageItem msg){
        // Matches the row by its _id primary key; if none exists, nothing is written and no row is
        // added.
        final String whereClause = String.format("%s=?", "_id");
        String[] whereArgs = new String[] { "" + msg.id };

        ContentValues values = new ContentValues();
        values.put("content", msg.content);
        // msg.time must be millisecond text as returned by queryDoctorMessage, and extraInfo must
        // be non-null; otherwise NumberFormatException or NullPointerException is thrown before
        // the update runs.
        values.put("time", Long.parseLong(msg.time));
        values.put("problem_id", msg.extraInfo.problemId);
        values.put("problem_status", msg.extraInfo.status);
        values.put("is_readed", msg.is_readed);
        values.put("visable", msg.visable);

        db.update("doctor_message", values, whereClause, whereArgs);
        new StringBuilder("updateDoctorMsg msg: ").append(msg.toString());

    }

    public final void updatePublicMsg(UserMessage msg){

        // message_id is not unique in the version-4 table, so every row with this id, of any type,
        // receives the same values.
        final String whereClause = String.format("%s=?", "message_id");
        String[] whereArgs = new String[] { "" + msg.id };

        ContentValues values = new ContentValues();
        values.put("content", msg.content);
        // created_time must already be millisecond text, as the public queries return it; a
        // formatted date string throws NumberFormatException here.
        values.put("time", Long.parseLong(msg.created_time));
        values.put("url", msg.url);
        values.put("type", msg.type);
        values.put("is_readed", msg.is_readed);
        values.put("visable", msg.visable);

        db.update(MessageDatabaseHelper.userTableName, values, whereClause, whereArgs);
        new StringBuilder("updatePublicMsg msg: ").append(msg.toString());
    }
}

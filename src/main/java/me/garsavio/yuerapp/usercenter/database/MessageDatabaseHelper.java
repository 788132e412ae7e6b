/*
 * Opens the user-center SQLite file at schema version 4 and keeps its tables in the shape
 * MessageDao uses. Nothing is created in onCreate; instead onOpen runs a create-if-absent for the
 * version-4 tables on every open. onUpgrade drops all message tables and rebuilds them, discarding
 * stored messages. The public table's name lives in the static userTableName, which every
 * constructor points at the session user's table. That name is therefore shared by all helpers and
 * DAOs in the process and follows whichever helper was built last while a session existed.
 */
package me.garsavio.yuerapp.usercenter.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.yuerapp.global.UserSession;

public final class MessageDatabaseHelper extends SQLiteOpenHelper {
    public static final String COLUMN_DOCTOR_MESSAGE_CONTENT = "content";
    public static final String COLUMN_DOCTOR_MESSAGE_ID = "_id";
    public static final String COLUMN_DOCTOR_MESSAGE_ISREADED = "is_readed";
    public static final String COLUMN_DOCTOR_MESSAGE_PROBLEM_ID = "problem_id";
    public static final String COLUMN_DOCTOR_MESSAGE_PROBLEM_STATUS = "problem_status";
    public static final String COLUMN_DOCTOR_MESSAGE_VISABLE = "visable";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_MESSAGE_CONTENT = "content";
    public static final String COLUMN_MESSAGE_ID = "message_id";
    public static final String COLUMN_MESSAGE_ISREADED = "is_readed";
    public static final String COLUMN_MESSAGE_TIME = "time";
    public static final String COLUMN_MESSAGE_TYPE = "type";
    public static final String COLUMN_MESSAGE_URLS = "url";
    public static final String COLUMN_MESSAGE_VISABLE = "visable";
    public static final String COMUMN_DOCTOR_MESSAGE_TIME = "time";
    private static final String DB_NAME = "yuer.usercenter.db";
    private static final int DB_VERSION = 4;
    public static final String DOCTOR_MESSAGE_TABLE = "doctor_message";
    public static final String MESSAGE_TABLE = "yuer_message";
    public static final int MESSAGE_TYPE_DOCTOR = 1;
    public static final int MESSAGE_TYPE_ORDER = 2;
    public static final int MESSAGE_TYPE_PUBLIC = 0;
    private Context context;
    /**
     * Starts as the base name; initTableName appends the session user id, so a userId of 42 gives
     * yuer_message_42.
     */
    public static String userTableName = "yuer_message";

    public MessageDatabaseHelper(final Context context) {
        // Delegates with the fixed file name and version 4, the version the upgrade paths target.
        this(context, "yuer.usercenter.db", null, 4);
        this.context = context;
        this.initTableName();
    }

    public MessageDatabaseHelper(final Context context, final String name, final  SQLiteDatabase.CursorFactory cursor_factory, final int version) {
        super(context, name, cursor_factory, version);
        this.context = context;
        this.initTableName();
    }

    public MessageDatabaseHelper(final Context context, final String name, final  SQLiteDatabase.CursorFactory cursor_factory, final int version, final DatabaseErrorHandler handler) {
        super(context, name, cursor_factory, version, handler);
        this.context = context;
        this.initTableName();
    }

    private void createTablesInVersion2(final SQLiteDatabase db) {
        // In the version 2 layout message_id itself is the primary key, so each public message id
        // can be stored only once.
        db.execSQL(String.format("create table if not exists %s  (%s integer primary key , %s text, %s text, %s integer , %s integer, %s integer) ", MessageDatabaseHelper.userTableName, "message_id", "content", "url", "time", "type", "is_readed"));
        db.execSQL(String.format("create table if not exists %s  (%s integer primary key, %s text, %s text, %s text, %s integer , %s integer) ", "doctor_message", "_id", "content", "problem_id", "problem_status", "time", "is_readed"));
    }

    private void createTablesInVersion3(final SQLiteDatabase db) {

        // The version 3 layout makes an autoincrement _id the key and message_id a plain column,
        // so duplicate message ids are allowed.
        db.execSQL(String.format("create table if not exists %s (%s INTEGER PRIMARY KEY autoincrement,%s integer , %s text, %s text, %s integer , %s integer, %s integer) ", MessageDatabaseHelper.userTableName, "_id", "message_id", "content", "url", "time", "type", "is_readed"));
        db.execSQL(String.format("create table if not exists %s  (%s integer primary key, %s text, %s text, %s text, %s integer , %s integer) ", "doctor_message", "_id", "content", "problem_id", "problem_status", "time", "is_readed"));
    }

    private void createTablesInVersion4(final SQLiteDatabase db) {
        // Version 4 adds the visable column to both tables; with create if not exists, a table
        // already present under an older layout is left as it is, so onUpgrade drops tables before
        // calling this.
        db.execSQL(String.format("create table if not exists %s (%s INTEGER PRIMARY KEY autoincrement,%s integer , %s text, %s text, %s integer , %s integer, %s integer,%s integer) ", MessageDatabaseHelper.userTableName, "_id", "message_id", "content", "url", "time", "type", "is_readed", "visable"));
        db.execSQL(String.format("create table if not exists %s  (%s integer primary key, %s text, %s text, %s text, %s integer,  %s integer, %s integer) ", "doctor_message", "_id", "content", "problem_id", "problem_status", "time", "is_readed", "visable"));
    }

    private void deleteTables(final SQLiteDatabase db) {
        // Drops the public tables of every user; each is recreated with current columns on open.
        db.execSQL(String.format("drop table if exists %s", MessageDatabaseHelper.userTableName));
        // Names are gathered and the cursor closed before any drop, so sqlite_master is not
        // changed while it is being read; the pattern also matches the unsuffixed base table, and
        // names are quoted when dropped.
        final List<String> names = new ArrayList<String>();
        final Cursor cursor = db.rawQuery("select name from sqlite_master where type = 'table' and name like ?", new String[]{"yuer_message%"});
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (final String name : names) {
            db.execSQL(String.format("drop table if exists \"%s\"", name));
        }
        db.execSQL(String.format("drop table if exists %s", "doctor_message"));
    }

    // each user gets an own public message table
    private void initTableName() {
        final UserSession instance = UserSession.getInstance(this.context);
        // With no session the static name is left unchanged, keeping either the base name or a
        // previous user's table.
        if (instance != null) {
            MessageDatabaseHelper.userTableName = "yuer_message_" + instance.userId;
        }
    }

    /**
     * Left empty because onOpen, which SQLiteOpenHelper calls after onCreate or onUpgrade on each
     * open, creates the tables.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
    }

    @Override
    public void onOpen(final SQLiteDatabase sqLiteDatabase) {
        super.onOpen(sqLiteDatabase);
        // Runs on each open so that the table named by the current userTableName exists, including
        // a new user's table in an existing file.
        this.createTablesInVersion4(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Each handled pair, from old version 1, 2 or 3 to a higher version, drops every message
        // table and recreates the target layout, losing stored messages; pairs not listed change
        // nothing here, and onOpen still adds any missing version-4 tables.
        switch (oldVersion) {
            case 1: {
                switch (newVersion) {
                    case 4: {
                        this.deleteTables(db);
                        this.createTablesInVersion4(db);
                        break;
                    }
                    case 3: {
                        this.deleteTables(db);
                        this.createTablesInVersion3(db);
                        break;
                    }
                    case 2: {
                        this.deleteTables(db);
                        this.createTablesInVersion2(db);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 2: {
                switch (newVersion) {
                    case 4: {
                        this.deleteTables(db);
                        this.createTablesInVersion4(db);
                        break;
                    }
                    case 3: {
                        this.deleteTables(db);
                        this.createTablesInVersion3(db);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }

            case 3: {
                switch (newVersion) {
                    case 4: {
                        this.deleteTables(db);
                        this.createTablesInVersion4(db);
                        break;
                    }
                    default:
                        break;
                }
            }
            default:
                break;
        }
    }
}

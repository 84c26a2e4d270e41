/*
 * Creates the SQLite table that holds saved piles, one TEXT column per stored field, and rebuilds
 * it when the database version changes.
 */
package com.fenrotro.evapp.widget;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved piles: one row per pile in table account, keyed by the account (pile name) column.
 */
public class MySQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String CREATE_ACCOUNT = "create table account (" +
            "account TEXT, wifipass TEXT, pass TEXT, remark TEXT, homewifissid TEXT, homewifipass TEXT, " +
            "xinghao TEXT, banben TEXT, xinghaoversion TEXT, hardwareversion TEXT, charginttime TEXT);";

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_ACCOUNT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all its rows before recreating it, so saved
        // piles do not survive an upgrade.
        db.execSQL("drop table if exists account;");
        onCreate(db);
    }
}

/*
 * Saves the account record after password setup into table "account" of beny.db, opened through
 * MySQLiteOpenHelper at version 6. insertUpdateAccount first loads every row into listBean through
 * getRVList. It then updates pass and remark on each loaded row whose account matches. If nothing
 * matched, it inserts a full new row, with empty strings for the device columns that are not known
 * yet.
 */
package com.fenrotro.evapp.adddevice.passsetting;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.TextView;

import com.fenrotro.evapp.adddevice.PassSettingActivity;
import com.fenrotro.evapp.bean.ChongDianZhuangAccountBean;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class PassSettingSql {



    /**
     * getRVList appends to this list and nothing in this class clears it, so it holds the rows
     * from every load made through this object.
     */
    private List<ChongDianZhuangAccountBean> listBean = new ArrayList<>();

    MySQLiteOpenHelper mySQLiteOpenHelper;

    PassSettingActivity activity;

    public PassSettingSql(PassSettingActivity activity) {
        this.activity = activity;
        // The database file name and schema version 6 are passed on each construction.
        mySQLiteOpenHelper = new MySQLiteOpenHelper(activity, "beny.db", null, 6);
    }


    /**
     * The new values come from the parameters, and the remark is read from the TextView's current
     * text. For an existing account, only pass and remark change; the wifipass and home Wi-Fi
     * values are used only when a new row is inserted.
     */
    public void insertUpdateAccount(String chongdianzhuangWifiPass, String chongdianzhuangAccount
            , String chongdianzhuangPassNew, String homewifipass, String homewifi, TextView tvPassSettingRemark) {
        SQLiteDatabase sqliteDataBase;
        sqliteDataBase = mySQLiteOpenHelper.getWritableDatabase();


        // The list is reloaded before matching, so rows saved in earlier calls are found.
        getRVList();


        int i = 0;
        for (ChongDianZhuangAccountBean bean : listBean) {
            // The account match is an exact, case-sensitive string comparison.
            if (bean.account.equals(chongdianzhuangAccount)) {
                String UPDATE_ACCOUNT = "update account\n" +
                        "SET pass = ?\n" +
                        ", remark = ?\n" +
                        "WHERE account = ?;";
                // The bound values follow the placeholders in order: new password, remark text,
                // then account.
                sqliteDataBase.execSQL(UPDATE_ACCOUNT, new Object[]{chongdianzhuangPassNew,
                        tvPassSettingRemark.getText().toString(), chongdianzhuangAccount});
                i++;
            }
        }
        // A count of 0 means no loaded row had this account, so a new row is inserted instead.
        if (i == 0) {
            ContentValues values = new ContentValues();
            values.put("account", chongdianzhuangAccount);
            values.put("wifipass", chongdianzhuangWifiPass);
            values.put("homewifissid", homewifi);
            values.put("homewifipass", homewifipass);
            values.put("pass", chongdianzhuangPassNew);
            values.put("charginttime", "");
            values.put("xinghao", "");
            values.put("banben", "");
            values.put("xinghaoversion", "");
            values.put("hardwareversion", "");
            values.put("remark", tvPassSettingRemark.getText().toString());
            sqliteDataBase.insert("account", null, values);
        }

    }


    private static final String Query_account = "select * from account ;";


    /**
     * Each row becomes a bean holding account, wifipass, pass, homewifissid and homewifipass.
     * isConnect is always set to 0, and other columns such as remark are not read.
     */
    private void getRVList() {
        SQLiteDatabase sqLiteDatabase = mySQLiteOpenHelper.getWritableDatabase();


        Cursor cursor = sqLiteDatabase.rawQuery(Query_account, null);
        // An empty table makes moveToFirst return false, so nothing is added.
        if (cursor.moveToFirst()) {
            int i = 0;
            do {
                // 遍历Cursor对象，取出数据
                ChongDianZhuangAccountBean bean = new ChongDianZhuangAccountBean();
                bean.account = cursor.getString(cursor.getColumnIndex("account"));
                bean.wifipass = cursor.getString(cursor.getColumnIndex("wifipass"));
                bean.pass = cursor.getString(cursor.getColumnIndex("pass"));
                bean.homewifissid = cursor.getString(cursor.getColumnIndex("homewifissid"));
                bean.homewifipass = cursor.getString(cursor.getColumnIndex("homewifipass"));
                bean.isConnect = 0;
                listBean.add(bean);
                i++;
                Log.d("zzzaaa", i + "");
            } while (cursor.moveToNext());
        }
        cursor.close();
    }
}

/*
 * Implements DbUtils.DbUpgradeListener for a given Ioc; onUpgrade receives the open database
 * together with its old and new version numbers and drops the app's tables, which DbUtils creates
 * again, in the new form, on their next use.
 */
package com.wellebex.core.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ali.fixHelper;
import com.wellebex.core.db.sqlite.DbUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库升级监听
 */
class IocDbUpgradeListener implements DbUtils.DbUpgradeListener {
    final Ioc ioc;

    static {
        fixHelper.fixfunc(new int[]{9822, 1});
    }

    IocDbUpgradeListener(Ioc ioc) {
        this.ioc = ioc;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        List<String> tables = new ArrayList<String>();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null);
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "\"");
        }
    }

}

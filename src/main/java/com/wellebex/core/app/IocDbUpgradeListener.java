/*
 * Implements DbUtils.DbUpgradeListener for a given Ioc; onUpgrade receives the open database
 * together with its old and new version numbers.
 */
package com.wellebex.core.app;

import android.database.sqlite.SQLiteDatabase;

import com.ali.fixHelper;
import com.wellebex.core.db.sqlite.DbUtils;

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
    public native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

}

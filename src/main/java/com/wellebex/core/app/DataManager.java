/*
 * Eagerly created singleton that hands out the application context kept by Ioc.
 */
package com.wellebex.core.app;

import android.content.Context;

/**
 * 应用级数据入口
 */
public class DataManager {

    private static final DataManager instance = new DataManager();

    private DataManager() {
    }

    public static DataManager getInstance() {
        return instance;
    }

    /**
     * 应用上下文（Ioc 初始化时传入的 Application）
     */
    public Context getApplicationContext() {
        // Valid only after Ioc has been set up with the application.
        return Ioc.getIoc().getApplication();
    }
}

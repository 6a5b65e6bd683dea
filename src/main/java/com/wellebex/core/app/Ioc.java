/*
 * Process-wide holder for shared application objects: the Application, a Logger, a debug flag and
 * database helpers. getIoc creates the single instance on first use and returns that same instance
 * afterwards. init receives the Application and the settings, and the getDb overloads give either
 * the main DbUtils or one for a named database.
 */
package com.wellebex.core.app;

import android.app.Application;
import android.content.Context;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.wellebex.core.R;
import com.wellebex.core.db.sqlite.DbUtils;
import com.wellebex.core.log.Logger;

import java.util.HashMap;

/**
 * IOC 全称 Inversion of Control （IOC）。
 */
public class Ioc {

    private static Ioc ioc = null;

    private Application application;//所有上下文都将以此 context 派生
    private Logger logger = null;//应用统一 log
    private boolean isDebug = false;//是否调试模式
    /**
     * A HashMap keyed by database name, so it holds at most one DbUtils for each name.
     */
    private HashMap<String, DbUtils> dbMap = new HashMap<String, DbUtils>();//保存 基于单独数据库的 DbUtils 实例
    private String dbName;//主 DbUtils 数据库名
    private int dbVersion = 1;//数据库版本号
    private static final int IMAGE_DISK_CACHE_SIZE = 50 * 1024 * 1024;//图片磁盘缓存
    private static final int IMAGE_THREAD_POOL_SIZE = 3;//图片加载线程数

    static {
        fixHelper.fixfunc(new int[]{8303, 8304, 8305, 8306, 8307, 8308, 8309});
    }

    public static Ioc getIoc() {
        // Lazy creation: the first call builds the instance, and later calls return the stored
        // one.
        return ioc != null ? ioc : (ioc = new Ioc());
    }

    /**
     * 注意 ImageLoaderConfiguration 设置了单独线程池
     * 自行 new 新的 ImageLoaderConfiguration 并接管的，切记注意多线程操作
     * 或者之后将不得不 tearDown 
     *
     * @param application application
     * @param isDebug     isDebug
     */
    public void init(Application application, boolean isDebug) {
        init(application, application.getResources().getInteger(R.integer.wellebex_app_db_version),
                IMAGE_DISK_CACHE_SIZE, isDebug);
    }

    public void init(Application application, int dbVersion, int ImageSaveSize, boolean debug) {
        this.application = application;
        this.dbVersion = dbVersion;
        this.isDebug = debug;
        this.dbName = application.getString(R.string.wellebex_app_db_name);
        for (DbUtils db : dbMap.values()) {//已有的 DbUtils 属于之前的设置
            db.close();
        }
        dbMap.clear();
        logger = new Logger();
        logger.setDebug(debug);
        configImageLoader(application, (int) (Runtime.getRuntime().maxMemory() / 8), ImageSaveSize);
    }

    /**
     * 获取主 DbUtils （数据库名称将从string中获取）
     *
     * @return
     */
    public DbUtils getDb() {
        return getDb(dbName);
    }

    /**
     * 获取单独的 DbUtils
     *
     * @return
     */
    public DbUtils getDb(String dbName) {
        return getDb(dbName, null);
    }

    private DbUtils getDb(String dbName, String filePath) {
        String key = filePath == null ? dbName : filePath + "/" + dbName;
        DbUtils db = dbMap.get(key);
        if (db == null) {
            db = DbUtils.create(application, filePath, dbName, dbVersion, new IocDbUpgradeListener(this));
            dbMap.put(key, db);
        }
        return db;
    }

    private void configImageLoader(final Context context, int lruCache, int diskLruCache) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPoolSize(IMAGE_THREAD_POOL_SIZE)
                .memoryCacheSize(lruCache)
                .diskCacheSize(diskLruCache)
                .build();
        ImageLoader.getInstance().init(config);
    }

    public Application getApplication() {
        // Returns null if no Application has been stored in the field yet.
        return application;
    }

    /**
     * 获取 提供给框架AOP记录的Log
     *
     * @return
     */
    public Logger getLogger() {
        return logger;
    }

    public boolean isDebug() {
        return isDebug;
    }
}

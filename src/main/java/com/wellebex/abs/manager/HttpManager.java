package com.wellebex.abs.manager;

import android.content.Context;

/**
 * 网络请求管理，实现类由 core R 字符串 wellebex_app_http_manager 指定，应用启动时创建
 */
public abstract class HttpManager {

    /**
     * 取消 context 发出的请求
     */
    public abstract void cancelRequest(Context context);
}

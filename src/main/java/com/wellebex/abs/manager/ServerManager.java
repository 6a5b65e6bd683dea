package com.wellebex.abs.manager;

import android.content.Context;

/**
 * 服务器地址管理，实现类由 core R 字符串 wellebex_app_server_manager 指定，应用启动时创建
 */
public abstract class ServerManager {

    /**
     * 读取服务器设置
     */
    public abstract void initServer(Context context);
}

/*
 * A locally stored area entry. code and parent link entries into province, city and district
 * levels. localId is the local key, separate from code.
 */
package com.wellebex.transact.v1.entity.db;

import com.wellebex.core.db.annotation.Id;

/**
 * 地区配置中的一项（省、市、区），按上级的码连成三级；从服务器的地区文件保存到本机
 */
public class AreaItemDB {
    @Id
    private int localId;
    private String code;
    private String name;
    /** 上级的码，省为空 */
    private String parent;

    /**
     * A no-argument constructor, alongside the one that sets all three fields.
     */
    public AreaItemDB() {
    }

    public AreaItemDB(String code, String name, String parent) {
        this.code = code;
        this.name = name;
        this.parent = parent;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    /**
     * Returns the name, so anything that shows the object through toString, such as ArrayAdapter,
     * displays the area name.
     */
    @Override
    public String toString() {
        return name;
    }
}

/*
 * Holds one dictionary entry as three strings: its type, its code and its display text, set only
 * through the constructor.
 */
package com.wellebex.netbus.v1.config.db;

/**
 * 公共字典的一项（如 RELATION 就诊人关系）：类型、码与文字
 */
public class SysEnumDB {

    private String enumType;
    private String enumCode;
    private String enumValue;

    /**
     * Leaves all three fields null.
     */
    public SysEnumDB() {
    }

    public SysEnumDB(String enumType, String enumCode, String enumValue) {
        this.enumType = enumType;
        this.enumCode = enumCode;
        this.enumValue = enumValue;
    }

    public String getEnumType() {
        return enumType;
    }

    public String getEnumCode() {
        return enumCode;
    }

    public String getEnumValue() {
        return enumValue;
    }

    @Override
    public String toString() {
        // Returns only the display text, so a view that shows objects through toString shows the
        // label and not the code.
        return enumValue;
    }
}

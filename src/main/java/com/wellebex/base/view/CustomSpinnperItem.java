/*
 * Pairs a key, which CustomSpinnper compares as a string with the selected key, with the value
 * shown to the user.
 */
package com.wellebex.base.view;

/**
 * 筛选框的一项：请求用的 key 与显示的名称
 */
public class CustomSpinnperItem {

    private String key;

    private String value;

    public CustomSpinnperItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

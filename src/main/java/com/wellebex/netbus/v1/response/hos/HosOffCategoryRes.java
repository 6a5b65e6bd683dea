/*
 * Holds a top-level department category as a string id and a name, with plain accessors.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 科室大类
 */
public class HosOffCategoryRes {

    /**
     * The id is a String here, while HosOffListRes uses long ids.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

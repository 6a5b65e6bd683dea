/*
 * Holds one system setting returned to the client, keyed by hospital id, module, parameter code
 * and channel, with a display name and a value. All six fields are strings with plain accessors,
 * so any numeric or boolean setting must be parsed by the caller from value.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * @ClassName: SysConfigRes
 * @Description: 获取系统设置返回对象
 */

public class SysConfigRes {

    protected String hosId;

    protected String module;

    protected String paramcode;

    protected String channel;

    protected String name;

    protected String value ;

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getParamcode() {
        return paramcode;
    }

    public void setParamcode(String paramcode) {
        this.paramcode = paramcode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw string as set, or null if it was never set.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}

package com.wellebex.netbus.v1.response.main;

import java.util.List;

/**
 * @ClassName: SysConfigPageRes
 * @Description: 系统参数 v2 返回对象：参数集的 md5，md5 与上送的相同（未变）时不带参数
 */
public class SysConfigPageRes {

    /** 参数集的 md5 */
    private String md5Key;

    /** 参数 */
    private List<SysConfigRes> list;

    public String getMd5Key() {
        return md5Key;
    }

    public void setMd5Key(String md5Key) {
        this.md5Key = md5Key;
    }

    public List<SysConfigRes> getList() {
        return list;
    }

    public void setList(List<SysConfigRes> list) {
        this.list = list;
    }
}

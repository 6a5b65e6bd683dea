package com.wellebex.netbus.v1.response.main;

/**
 * @ClassName: AreaConfigRes
 * @Description: 地区配置返回对象：配置文件的 md5 与下载地址，md5 未变时为空
 */
public class AreaConfigRes {

    /** 配置文件的 md5 */
    private String md5;

    /** 下载地址 */
    private String url;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

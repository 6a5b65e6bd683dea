/*
 * Mutable settings of one request, filled in by callers such as HttpClient and read by the network
 * layer. They cover the method, extra headers, the class the result is converted to, form
 * parameters, a content type and whether SSL is checked.
 */
package com.wellebex.net.param;

import java.util.HashMap;

/**
 * 请求属性：方法、头、结果类型、表单参数、内容类型、SSL 验证
 */
public class RequestEntity {

    public enum RequestType {
        POST, GET, DELETE, PUT
    }

    private RequestType requestType;
    private HashMap<String, String> header;
    /**
     * Result class for JsonParser: String makes the raw body the result, null gives maps, and any
     * other class gives beans.
     */
    private Class<?> classBean;
    private boolean debug;
    /**
     * Form parameters, written out as URL-encoded text by RequestParams.toString.
     */
    private RequestParams params;
    private String contentType;
    /**
     * SSL checking is on unless a caller turns it off.
     */
    private boolean checkSSL = true;

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public HashMap<String, String> getHeader() {
        return header;
    }

    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    public Class<?> getClassBean() {
        return classBean;
    }

    public void setClassBean(Class<?> classBean) {
        this.classBean = classBean;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public RequestParams getParams() {
        return params;
    }

    public void setParams(RequestParams params) {
        this.params = params;
    }

    /**
     * @return null 时用 JSON 请求体的默认类型
     */
    public String getContentType() {
        return contentType;
    }

    public boolean isCheckSSL() {
        return checkSSL;
    }

    public void setCheckSSL(boolean checkSSL) {
        this.checkSSL = checkSSL;
    }
}

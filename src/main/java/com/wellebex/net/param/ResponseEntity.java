/*
 * Mutable record of one response, which the network layer fills in step by step. The transport
 * status is set first; JsonParser then sets kind, message and the converted result object and
 * list. ContextUtil reads the status and kind to pick the success or failure callback.
 * CommonCallBack reads the result, list, message, Date header and URL.
 */
package com.wellebex.net.param;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * 响应：网络状态、结果类型（kind）与信息、原始内容与响应头、解析出的结果
 */
public class ResponseEntity {

    public enum ResponseStatus {
        RES_SUCCESS, RES_FAIL, TIME_OUT
    }

    /**
     * Only RES_SUCCESS responses are parsed, and JsonParser switches the status to RES_FAIL when
     * parsing throws.
     */
    private ResponseStatus netStatus;
    /**
     * Result type from the envelope: "1" means success, and a parse failure sets "-1".
     */
    private String kind;
    private String url;
    private Context context;
    private JSONObject jsonData;
    private String message;
    private String responseString;
    private Map<String, String> headerInfo;
    /**
     * Holds a bean, a map, a page object, the Boolean for an empty result, or the raw body when
     * the result class is String.
     */
    private Object resultObj;
    /**
     * Raw List of converted items, taken from a list result or from a page's list.
     */
    private List resultList;

    public ResponseStatus getNetStatus() {
        return netStatus;
    }

    public void setNetStatus(ResponseStatus netStatus) {
        this.netStatus = netStatus;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * @return 请求参数
     */
    public JSONObject getJsonData() {
        return jsonData;
    }

    public void setJsonData(JSONObject jsonData) {
        this.jsonData = jsonData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponseString() {
        return responseString;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }

    public Map<String, String> getHeaderInfo() {
        return headerInfo;
    }

    public void setHeaderInfo(Map<String, String> headerInfo) {
        this.headerInfo = headerInfo;
    }

    public Object getResultObj() {
        return resultObj;
    }

    public void setResultObj(Object resultObj) {
        this.resultObj = resultObj;
    }

    public List getResultList() {
        return resultList;
    }

    public void setResultList(List resultList) {
        this.resultList = resultList;
    }
}

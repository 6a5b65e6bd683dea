/*
 * Fills a ResponseEntity from its raw body in a fixed order. It skips the response unless the
 * transport succeeded, decrypts the whole body if so configured, returns early for String results,
 * reads the envelope, decrypts a string result if only results are encrypted, and then converts a
 * successful result. Any exception in these steps turns the response into a local failure with
 * kind "-1" and a fixed parse-error message.
 */
package com.wellebex.net.parser;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.List;
import java.util.Map;

/**
 * 解析服务器的响应信封 {"kind": 结果类型, "message": 信息, "result": 对象、列表、分页 {"total", "list"} 或 null}
 * （见 stubs/server 的 HospitalServer）。结果按请求的 classBean 转成 Bean：对象给 result，列表的各项给 list，
 * 分页本身给 result、其 list 各项给 list；classBean 为 null 或 Boolean 时空结果为 Boolean.TRUE，
 * 为 null 时对象为 Map；classBean 为 String 时整个内容就是结果（网页），没有信封
 */
public class JsonParser {

    /** 成功 */
    public static final String KIND_SUCCESS = "1";
    private static final String KIND_FAIL = "-1";
    private static final String ERROR_MSG_PARSE = "数据解析错误";

    private static final JsonParser INSTANCE = new JsonParser();

    public static JsonParser getInstace(Context context) {
        return INSTANCE;
    }

    public void parserJson(ResponseEntity responseEntity, RequestEntity requestEntity, DataSecurityFactory securityFactory) {
        // Timeouts and transport failures keep their status and kind unchanged.
        if (responseEntity.getNetStatus() != ResponseEntity.ResponseStatus.RES_SUCCESS) {
            return;
        }
        Class<?> classBean = requestEntity == null ? null : requestEntity.getClassBean();
        boolean decrypt = securityFactory != null && securityFactory.isDecryptionEnable();
        try {
            String body = responseEntity.getResponseString();
            if (decrypt && securityFactory.isDecryptionAll()) {
                body = securityFactory.decryptData(body);
            }
            // Checked after whole-body decryption, so an encrypted page is still returned as plain
            // text.
            if (classBean == String.class) {
                responseEntity.setKind(KIND_SUCCESS);
                responseEntity.setResultObj(body);
                return;
            }
            JSONObject envelope = new JSONObject(body);
            // getString throws when kind is missing, which turns the whole response into a parse
            // failure. message is optional and stays null when absent.
            responseEntity.setKind(envelope.getString("kind"));
            responseEntity.setMessage(envelope.optString("message", null));
            Object result = envelope.opt("result");
            // In result-only decryption, the decrypted text is parsed as any JSON value: "[1,2]"
            // becomes a JSONArray and "true" becomes a Boolean.
            if (decrypt && !securityFactory.isDecryptionAll() && result instanceof String) {
                result = new JSONTokener(securityFactory.decryptData((String) result)).nextValue();
            }
            // Non-success kinds keep their kind and message for the failure callback and receive
            // no result.
            if (!KIND_SUCCESS.equals(responseEntity.getKind())) {
                return;
            }
            Class<?> beanClass = classBean == null ? Map.class : classBean;
            if (result instanceof JSONArray) {
                responseEntity.setResultList(JSON.parseArray(result.toString(), beanClass));
            } else if (result instanceof JSONObject) {
                responseEntity.setResultObj(JSON.parseObject(result.toString(), beanClass));
                // A page such as {"total":2,"list":[...]} is converted whole into resultObj, and
                // its list items go into resultList. An object without a list key fills only
                // resultObj.
                JSONArray items = ((JSONObject) result).optJSONArray("list");
                if (items != null) {
                    responseEntity.setResultList(JSON.parseArray(items.toString(), beanClass));
                }
            } else if (classBean == null || classBean == Boolean.class) {
                responseEntity.setResultObj(result instanceof Boolean ? result : Boolean.TRUE);
            }
        } catch (Exception e) {
            responseEntity.setNetStatus(ResponseEntity.ResponseStatus.RES_FAIL);
            responseEntity.setKind(KIND_FAIL);
            responseEntity.setMessage(ERROR_MSG_PARSE);
        }
    }
}

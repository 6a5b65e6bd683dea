/*
 * Static HTTP helper that turns JSON payloads, header maps and optional encryption settings into
 * Volley StringRequests on one lazily created RequestQueue, then wraps replies and failures in a
 * ResponseEntity for the caller's listener. The public ajaxPost, ajaxGet, ajaxPut, ajaxDelete and
 * ajaxPostFile overloads fill a RequestEntity and funnel into one of two ajax methods. Those
 * methods run preflight checks on the context, a finishing Activity, the network and the URL, then
 * either hand off to WellebexSecurityIntercept or pick a per-method send helper. Every send helper
 * ends in the private sendRequest, which configures and enqueues the request tagged with the
 * Context. Results and preflight failures pass through callBack, which parses with JsonParser,
 * offers the entity to SessionManager, and otherwise delivers it through ContextUtil.httpInject.
 */
package com.wellebex.net.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ali.fixHelper;
import com.wellebex.net.R;
import com.wellebex.net.factory.AesDataSecurityFactory;
import com.wellebex.net.factory.Base64DataSecurityFacyory;
import com.wellebex.net.factory.DesDataSecurityFactory;
import com.wellebex.net.factory.WellebexDNSParseFactory;
import com.wellebex.net.factory.WellebexSSLSocketFactory;
import com.wellebex.net.factory.RsaDataSecurityFactory;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.intercept.WellebexSecurityIntercept;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.manager.SessionManager;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.RequestParams;
import com.wellebex.net.param.ResponseEntity;
import com.wellebex.net.param.SecurityConfig;
import com.wellebex.net.parser.JsonParser;
import com.wellebex.volley.DefaultRetryPolicy;
import com.wellebex.volley.RequestQueue;
import com.wellebex.volley.Response;
import com.wellebex.volley.error.TimeoutError;
import com.wellebex.volley.error.VolleyError;
import com.wellebex.volley.stack.HurlStack;
import com.wellebex.volley.toolbox.StringRequest;
import com.wellebex.volley.toolbox.Volley;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CloudUtil {
    private final static String LOG_TAG = CloudUtil.class
            .getSimpleName();
    /**
     * Per-attempt timeout in milliseconds (30 seconds), used both with and without a retry.
     */
    private static final int HTTP_TIMEOUT = 30000;
    /**
     * Message placed in the failed ResponseEntity when URLUtil.getUrl cannot turn the address into
     * a URL.
     */
    private static final String ERROR_MSG_WRONG_URL = "请求地址错误";
    /**
     * When a request JSON object holds this key, the value stored under it is sent as the whole
     * body instead of the object itself (see sendPostRequest and sendPutRequest).
     */
    public final static String APP_JSON_CONTROL_PARAM_KEY = "appJsonControlParamKey";
    /**
     * Filled from resources only when the queue is first built; the error listeners read it, and
     * they only run for requests added through getRequestQueue, so by then it is set.
     */
    private static String ERROR_MSG_NO_NET_WORK = null;

    // Volley 消息队列，全局单例
    private static RequestQueue mVolleyQueue = null;

    /**
     * Builds the shared queue on the first call and returns that same instance afterwards, so the
     * Context of the first caller is the one handed to Volley and the one that supplies the
     * no-network text.
     */
    private static RequestQueue getRequestQueue(Context context) {
        if (mVolleyQueue == null) {
            // Passes a URL rewriter that returns each address untouched, plus the SSL socket
            // factory from WellebexSSLSocketFactory, which the HurlStack uses for its connections.
            mVolleyQueue = Volley.newRequestQueue(context, null, new HurlStack.UrlRewriter() {
                static {
                    fixHelper.fixfunc(new int[]{3483, 1});
                }

                @Override
                public String rewriteUrl(String originalUrl) {
                    // HTTP DNS 关闭（WellebexDNSParseFactory）：地址不变
                    return originalUrl;
                }
            }, WellebexSSLSocketFactory.getWellebexSSLSocketFactory(context));
            ERROR_MSG_NO_NET_WORK = context.getString(R.string.hundusn_app_net_error_toast);
        }
        return mVolleyQueue;
    }

    /**
     * 取消context 相关的请求
     *
     * @param context
     */
    public static void cancelRequest(Context context) {
        // Obtaining the queue here may create it, so cancelling before any request was sent still
        // works, it just finds nothing to cancel.
        RequestQueue queue = getRequestQueue(context);
        // Matches the tag that sendRequest sets with setTag(context), so only requests started
        // with this same Context are dropped.
        queue.cancelAll(context);
    }

    /**
     * @param context           上下文
     * @param url               地址
     * @param requestParam      get 的请求参数
     * @param requestBodyStream Post 的请求数据
     * @param contentType       Post 的请求数据格式
     * @param headMap           头部信息
     * @param httpSucListener   回调
     * @param httpErrorListener 错误回调
     */
    private static void sendRequest(Context context,
                                    String url, String originalDomain, int methodType,
                                    RequestParams requestParam, String requestBodyStream, String contentType,
                                    HashMap<String, String> headMap, Response.Listener<String> httpSucListener,
                                    Response.ErrorListener httpErrorListener, boolean isNeedRetry) {
        // Delegates with checkSSL set to true; only the GET path can turn SSL checking off.
        sendRequest(context, url, true, originalDomain, methodType, requestParam, requestBodyStream, contentType, headMap, httpSucListener, httpErrorListener, isNeedRetry);
    }

    /**
     * @param context           上下文
     * @param url               地址
     * @param checkSSL          是否开启SSL 验证
     * @param requestParam      get 的请求参数
     * @param requestBodyStream Post 的请求数据
     * @param contentType       Post 的请求数据格式
     * @param headMap           头部信息
     * @param httpSucListener   回调
     * @param httpErrorListener 错误回调
     */
    private static void sendRequest(Context context,
                                    String url, boolean checkSSL, String originalDomain, int methodType,
                                    RequestParams requestParam, String requestBodyStream, String contentType,
                                    HashMap<String, String> headMap, Response.Listener<String> httpSucListener,
                                    Response.ErrorListener httpErrorListener, boolean isNeedRetry) {
        // Both listeners are attached here; which one runs depends on how the queue finishes the
        // request.
        StringRequest request = new StringRequest(methodType, url, httpSucListener,
                httpErrorListener);
        request.setRequestHeader(headMap);
        // Server error responses are not retried, even when the retry policy below allows a retry.
        request.setShouldRetryServerErrors(false);
        request.setContentType(contentType);
        request.setShouldCheckSSL(checkSSL);
        // Caching is off so every call reaches the network and a listener never gets a stored
        // reply.
        request.setShouldCache(false);
        // The Context doubles as the tag that cancelRequest uses to find this request.
        request.setTag(context);
        // With isNeedRetry a failed attempt is tried once more with the same 30-second timeout
        // setting; without it the first failure goes straight to the error listener.
        if (isNeedRetry) {
            request.setRetryPolicy(new DefaultRetryPolicy(HTTP_TIMEOUT,
                    1,
                    1.0F));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(HTTP_TIMEOUT, 0, 1.0F));
        }
        // GET and DELETE carry data in requestParam with a null body, JSON POST and PUT carry it
        // in the body with null params, and file POST carries params only.
        request.setRequestParam(requestParam);
        request.setRequestBody(requestBodyStream);
        // originalDomain is null unless HTTP DNS parsing was on when ajax built this request.
        request.setDomain(originalDomain);
        // The request runs asynchronously; this method returns before any listener is called.
        getRequestQueue(context).add(request);
    }

    /**
     * Put请求
     *
     * @param context           应用的上下文
     * @param url               请求的url
     * @param obj               请求参数
     * @param contentType       用于请求的json数据的contentType
     * @param headMap           用于请求的Header的内容
     * @param httpSucListener   请求成功的回调方法
     * @param httpErrorListener 请求出错的回调方法
     */
    private static void sendPutRequest(Context context, String url, String originalDomain, JSONObject obj,
                                       String contentType, HashMap<String, String> headMap,
                                       Response.Listener<String> httpSucListener,
                                       Response.ErrorListener httpErrorListener) {
        try {
            // A null object becomes {} so the body is the two-character string "{}" rather than a
            // missing body.
            if (obj == null) {
                obj = new JSONObject();
            }
            // Example: {"appJsonControlParamKey":"[1,2]","x":1} sends the body [1,2] and drops x;
            // without the key the whole object is serialised.
            String jsonStr = obj.has(APP_JSON_CONTROL_PARAM_KEY) ? obj.get(
                    APP_JSON_CONTROL_PARAM_KEY).toString() : obj.toString();
            // 2: PUT
            sendRequest(context, url, originalDomain, 2, null, jsonStr, contentType, headMap,
                    httpSucListener, httpErrorListener, true);
        } catch (Exception e) {
            // A JSON error here is only logged; the request is not sent and neither listener is
            // called.
            Log.e(LOG_TAG, e.getMessage());
        }
    }

    private static void sendDeleteRequest(Context context, String url, String originalDomain,
                                          JSONObject obj, String contentType, HashMap<String, String> headMap,
                                          Response.Listener<String> httpSucListener,
                                          Response.ErrorListener httpErrorListener) {
        // The JSON fields are turned into request parameters rather than a body, since DELETE is
        // sent with a null body.
        RequestParams requestParam = RequestParamUtil.jsonToParams(obj);
        // 3: DELETE
        sendRequest(context, url, originalDomain, 3, requestParam, null, contentType,
                headMap, httpSucListener, httpErrorListener, true);
    }

    private static void sendGetRequest(Context context, String url, String originalDomain, JSONObject obj,
                                       String contentType, HashMap<String, String> headMap, boolean checkSSL,
                                       Response.Listener<String> httpSucListener,
                                       Response.ErrorListener httpErrorListener) {
        // As with DELETE, JSON fields become request parameters; unlike the other helpers this
        // passes the caller's checkSSL through.
        RequestParams requestParam = RequestParamUtil.jsonToParams(obj);
        // 0: GET
        sendRequest(context, url, checkSSL, originalDomain, 0, requestParam, null, contentType, headMap,
                httpSucListener, httpErrorListener, true);
    }

    /**
     * JSON POST path: builds the body like sendPutRequest, then encrypts it when the security
     * factory has encryption enabled.
     */
    private static void sendPostRequest(Context context, String url, String originalDomain, JSONObject obj,
                                        String contentType, HashMap<String, String> headMap, DataSecurityFactory securityFactory,
                                        Response.Listener<String> httpSucListener,
                                        Response.ErrorListener httpErrorListener, boolean isNeedRetry) {
        try {
            if (obj == null) {
                obj = new JSONObject();
            }
            String jsonStr = obj.has(APP_JSON_CONTROL_PARAM_KEY) ? obj.get(
                    APP_JSON_CONTROL_PARAM_KEY).toString() : obj.toString();
            // Encryption runs on the final body string, so the control-key value is what gets
            // encrypted when that key is present.
            if (securityFactory != null && securityFactory.isEncryptEnable()) {
                jsonStr = securityFactory.encryptData(jsonStr);
            }
            // An encryptor that returns null leaves an empty body rather than a null one.
            if (null == jsonStr) {
                jsonStr = "";
            }
            // 1: POST
            sendRequest(context, url, originalDomain, 1, null, jsonStr, contentType, headMap,
                    httpSucListener, httpErrorListener, isNeedRetry);
        } catch (Exception e) {
            // Any exception from JSON access or encryption is only logged, and the listeners are
            // not called.
            Log.e(LOG_TAG, e.getMessage());
        }

    }

    /**
     * Multipart-style POST: the RequestParams become the payload and the body is null; no
     * encryption is applied on this path.
     */
    private static void sendPostRequest(Context context, String url, String originalDomain,
                                        RequestParams requestParams, String contentType,
                                        HashMap<String, String> headMap, Response.Listener<String> httpSucListener,
                                        Response.ErrorListener httpErrorListener, boolean isNeedRetry) {
        // 1: POST
        sendRequest(context, url, originalDomain, 1, requestParams, null, contentType, headMap,
                httpSucListener, httpErrorListener, isNeedRetry);
    }

    /**
     * ajax Post请求
     *
     * @param url 请求的url
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxPost(String url, Context context,
            IHttpResponseListener callBack, Class<?> classBean) {
        // Shortest POST form: no JSON and no headers, so the body sent is "{}" with one retry,
        // through ajax with a null security factory.
        ajaxPost(url, null, null, context, callBack, classBean);
    }

    public static void ajaxPost(String url, Context context,
            IHttpResponseListener callBack, Class<?> classBean, boolean isNeedRetry) {
        // Same as the overload above but lets the caller choose whether a failed attempt is
        // retried.
        ajaxPost(url, null, null, context, callBack, classBean, isNeedRetry);
    }

    public static void ajaxPost(String url, Context context,
            IHttpResponseListener callBack, Class<?> classBean, SecurityConfig config) {
        // With a SecurityConfig the call goes through the overload that builds a
        // DataSecurityFactory from it.
        ajaxPost(url, null, null, context, callBack, classBean, config);
    }

    public static void ajaxPost(String url, Context context,
            IHttpResponseListener callBack, Class<?> classBean, SecurityConfig config, boolean isNeedRetry) {
        ajaxPost(url, null, null, context, callBack, classBean, config, isNeedRetry);
    }

    /**
     * ajax Post请求
     *
     * @param url 请求的url
     * @param jsonData 用于请求的json数据内容
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxPost(String url, JSONObject jsonData,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean) {
        // Headers are null here; a null JSONObject elsewhere is replaced by {} before sending.
        ajaxPost(url, jsonData, null, context, callBack, classBean);
    }

    public static void ajaxPost(String url, JSONObject jsonData,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean, boolean isNeedRetry) {
        ajaxPost(url, jsonData, null, context, callBack, classBean, isNeedRetry);
    }

    public static void ajaxPost(String url, JSONObject jsonData,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean, SecurityConfig securityConfig) {
        ajaxPost(url, jsonData, null, context, callBack, classBean, securityConfig);
    }

    public static void ajaxPost(String url, JSONObject jsonData,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean, SecurityConfig securityConfig, boolean isNeedRetry) {
        ajaxPost(url, jsonData, null, context, callBack, classBean, securityConfig, isNeedRetry);
    }

    /**
     * ajax Post请求
     *
     * @param url 请求的url
     * @param head 用于请求的Header的内容
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxPost(String url, HashMap<String, String> head,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean) {
        ajaxPost(url, null, head, context, callBack, classBean);
    }

    public static void ajaxPost(String url, HashMap<String, String> head,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean, boolean isNeedRetry) {
        ajaxPost(url, null, head, context, callBack, classBean, isNeedRetry);
    }

    public static void ajaxPost(String url, HashMap<String, String> head,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean, SecurityConfig securityConfig) {
        ajaxPost(url, null, head, context, callBack, classBean, securityConfig);
    }

    public static void ajaxPost(String url, HashMap<String, String> head,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean, SecurityConfig securityConfig, boolean isNeedRetry) {
        ajaxPost(url, null, head, context, callBack, classBean, securityConfig, isNeedRetry);
    }

    /**
     * ajax Post请求
     *
     * @param url 请求的url
     * @param jsonData 用于请求的json数据内容
     * @param head 用于请求的Header的内容
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxPost(String url, JSONObject jsonData,
            HashMap<String, String> head, Context context,
            IHttpResponseListener callBack, Class<?> classBean) {
        // Plain POST without security settings; the ajax overload used here always asks for one
        // retry.
        RequestEntity config = new RequestEntity();
        config.setRequestType(RequestEntity.RequestType.POST);
        config.setHeader(head);
        config.setClassBean(classBean);
        ajax(url, jsonData, config, context, callBack);
    }

    public static void ajaxPost(String url, JSONObject jsonData,
            HashMap<String, String> head, Context context,
            IHttpResponseListener callBack, Class<?> classBean, boolean isNeedRetry) {
        RequestEntity config = new RequestEntity();
        config.setRequestType(RequestEntity.RequestType.POST);
        config.setHeader(head);
        config.setClassBean(classBean);
        // The caller's isNeedRetry reaches only POST requests in the retry-aware ajax; this entity
        // is always POST.
        ajax(url, jsonData, config, context, callBack, isNeedRetry);
    }

    /**
     * Builds a DataSecurityFactory from securityConfig and passes it to ajax, where it encrypts
     * the request body and is handed to JsonParser for the response.
     */
    public static void ajaxPost(String url, JSONObject jsonData,
            HashMap<String, String> head, Context context,
            IHttpResponseListener callBack, Class<?> classBean, SecurityConfig securityConfig) {
        RequestEntity config = new RequestEntity();
        config.setRequestType(RequestEntity.RequestType.POST);
        config.setHeader(head);
        config.setClassBean(classBean);
        if (securityConfig != null) {
            // The debug flag travels on the RequestEntity so later stages can read it without the
            // SecurityConfig.
            config.setDebug(securityConfig.isDebug());
        }
        DataSecurityFactory securityFactory = null;
        // A factory is built only if a config exists, its algorithm is not NONE, and it asks to
        // encrypt the request or decrypt the response; otherwise the request goes out unprotected.
        if (securityConfig != null
                && securityConfig.getAlgorithm() != SecurityConfig.SecurityAlgorithm.NONE
                && (securityConfig.isDecryptResponse() || securityConfig
                .isEncryptRequest())) {
            // DES and AES need a key from the config; BASE64 and RSA factories are built without
            // one.
            switch (securityConfig.getAlgorithm()) {
                case DES:
                    // The DES factory also takes the Context, unlike the AES one.
                    if (securityConfig.getKey() != null) {
                        securityFactory = new DesDataSecurityFactory(
                                securityConfig.getKey(), context);
                    } else {
                        // With no key the method returns before any request is queued, so callBack
                        // receives nothing for this call.
                        return;
                    }
                    break;
                case BASE64:
                    // BASE64 needs no key, so this case never returns early.
                    securityFactory = new Base64DataSecurityFacyory();
                    break;
                case AES:
                    if (securityConfig.getKey() != null) {
                        securityFactory = new AesDataSecurityFactory(
                                securityConfig.getKey());
                    } else {
                        return;
                    }
                    break;
                case RSA:
                    // Control falls into the default case, whose break ends the switch with the
                    // RSA factory kept.
                    securityFactory = new RsaDataSecurityFactory();
                default:
                    break;
            }

        }
        // securityFactory is non-null only inside the branch above where securityConfig was
        // checked non-null, so reading the config here cannot hit a null config.
        if (securityFactory != null) {
            securityFactory.setEncryptEnable(securityConfig.isEncryptRequest());
            securityFactory
                    .setDecryptionEnable(securityConfig.isDecryptResponse());
            // Copies the three switches from the config onto the factory: encrypt the request,
            // decrypt the response, and the decryption-all setting.
            securityFactory.setDecryptionAll(securityConfig.isDecryptionAll());
        }
        // The factory reaches ajax even if only decryption is enabled; sendPostRequest then skips
        // encryption because isEncryptEnable is false.
        ajax(url, jsonData, config, context, callBack, securityFactory);
    }

    /**
     * Same factory construction as the overload above, but the caller's isNeedRetry is forwarded
     * to the retry-aware ajax.
     */
    public static void ajaxPost(String url, JSONObject jsonData,
            HashMap<String, String> head, Context context,
            IHttpResponseListener callBack, Class<?> classBean, SecurityConfig securityConfig, boolean isNeedRetry) {
        RequestEntity config = new RequestEntity();
        config.setRequestType(RequestEntity.RequestType.POST);
        config.setHeader(head);
        config.setClassBean(classBean);
        if (securityConfig != null) {
            config.setDebug(securityConfig.isDebug());
        }
        DataSecurityFactory securityFactory = null;
        if (securityConfig != null
                && securityConfig.getAlgorithm() != SecurityConfig.SecurityAlgorithm.NONE
                && (securityConfig.isDecryptResponse() || securityConfig
                .isEncryptRequest())) {
            switch (securityConfig.getAlgorithm()) {
                case DES:
                    if (securityConfig.getKey() != null) {
                        securityFactory = new DesDataSecurityFactory(
                                securityConfig.getKey(), context);
                    } else {
                        // As above, a missing DES key ends the call without any request or
                        // callback.
                        return;
                    }
                    break;
                case BASE64:
                    securityFactory = new Base64DataSecurityFacyory();
                    break;
                case AES:
                    if (securityConfig.getKey() != null) {
                        securityFactory = new AesDataSecurityFactory(
                                securityConfig.getKey());
                    } else {
                        return;
                    }
                    break;
                case RSA:
                    securityFactory = new RsaDataSecurityFactory();
                default:
                    break;
            }

        }
        if (securityFactory != null) {
            securityFactory.setEncryptEnable(securityConfig.isEncryptRequest());
            securityFactory
                    .setDecryptionEnable(securityConfig.isDecryptResponse());
            securityFactory.setDecryptionAll(securityConfig.isDecryptionAll());
        }
        // Forwards isNeedRetry, which only affects the POST branch in ajax.
        ajax(url, jsonData, config, context, callBack, securityFactory, isNeedRetry);
    }

    /***
     * ajax带文件的Post请求
     *
     * @param url 地址
     * @param params 参数
     * @param context 上下文
     * @param callBack 回调
     * @param head 头部信息
     * @param classBean 回调json的class 类
     */
    public static void ajaxPostFile(String url, RequestParams params,
            Context context, IHttpResponseListener callBack, HashMap<String, String> head,
            Class<?> classBean) {
        // Setting params routes the POST in ajax to the RequestParams branch, so jsonData is not
        // used and no encryption applies.
        RequestEntity config = new RequestEntity();
        config.setRequestType(RequestEntity.RequestType.POST);
        config.setHeader(head);
        config.setParams(params);
        config.setClassBean(classBean);
        ajax(url, null, config, context, callBack);
    }

    /**
     * ajax Get请求
     *
     * @param url 请求的url
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxGet(String url, Context context,
            IHttpResponseListener callBack, Class<?> classBean) {
        // Default GET: no query JSON, no headers, SSL checking on.
        ajaxGet(url, null, null, context, callBack, classBean);
    }

    /**
     * ajax Get请求
     *
     * @param url 请求的url
     * @param jsonData 用于请求的json数据内容
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxGet(String url, JSONObject jsonData,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean) {
        ajaxGet(url, jsonData, null, context, callBack, classBean);
    }

    /**
     * ajax Get请求
     *
     * @param url 请求的url
     * @param head 用于请求的Header的内容
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxGet(String url, HashMap<String, String> head,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean) {
        ajaxGet(url, null, head, context, callBack, classBean);
    }

    /**
     * ajax Get请求
     *
     * @param url 请求的url
     * @param jsonData 用于请求的json数据内容
     * @param head 用于请求的Header的内容
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxGet(String url, JSONObject jsonData,
            HashMap<String, String> head, Context context,
            IHttpResponseListener callBack, Class<?> classBean) {
        // The overloads without checkSSL all end here with SSL checking turned on.
        ajaxGet(url, jsonData, head, true, context, callBack, classBean);
    }

    /**
     * ajax Get请求
     *
     * @param url 请求的url
     * @param jsonData 用于请求的json数据内容
     * @param head 用于请求的Header的内容
     * @param checkSSL 是否验证 ssl
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxGet(String url, JSONObject jsonData,
            HashMap<String, String> head, boolean checkSSL, Context context,
            IHttpResponseListener callBack, Class<?> classBean) {
        RequestEntity config = new RequestEntity();
        config.setRequestType(RequestEntity.RequestType.GET);
        config.setHeader(head);
        config.setClassBean(classBean);
        // checkSSL is read again in ajax and passed only to sendGetRequest, so GET is the one
        // method where it can be false.
        config.setCheckSSL(checkSSL);
        ajax(url, jsonData, config, context, callBack);
    }

    /**
     * ajax Delete请求
     *
     * @param url 请求的url
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxDelete(String url, Context context,
            IHttpResponseListener callBack, Class<?> classBean) {
        ajaxDelete(url, null, context, callBack, classBean);
    }

    /**
     * ajax Delete请求
     *
     * @param url 请求的url
     * @param head 用于请求的Header的内容
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxDelete(String url, HashMap<String, String> head,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean) {
        // DELETE carries no JSON data; parameters, if any, must already be in the URL.
        RequestEntity config = new RequestEntity();
        config.setRequestType(RequestEntity.RequestType.DELETE);
        config.setHeader(head);
        config.setClassBean(classBean);
        // The ajax used here is the one whose GET, DELETE and PUT paths always allow one retry.
        ajax(url, null, config, context, callBack);
    }

    /**
     * ajax Put请求
     *
     * @param url 请求的url
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxPut(String url, Context context,
            IHttpResponseListener callBack, Class<?> classBean) {
        ajaxPut(url, null, null, context, callBack, classBean);
    }

    /**
     * ajax Put请求
     *
     * @param url 请求的url
     * @param jsonData 用于请求的json数据内容
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxPut(String url, JSONObject jsonData,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean) {
        ajaxPut(url, jsonData, null, context, callBack, classBean);
    }

    /**
     * ajax Put请求
     *
     * @param url 请求的url
     * @param head 用于请求的Header的内容
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxPut(String url, HashMap<String, String> head,
            Context context, IHttpResponseListener callBack,
            Class<?> classBean) {
        ajaxPut(url, null, head, context, callBack, classBean);
    }

    /**
     * ajax Put请求
     *
     * @param url 请求的url
     * @param jsonData 用于请求的json数据内容
     * @param head 用于请求的Header的内容
     * @param context 应用的上下文
     * @param callBack 回调方法
     * @param classBean 返回值转化用的javabean
     */
    public static void ajaxPut(String url, JSONObject jsonData,
            HashMap<String, String> head, Context context,
            IHttpResponseListener callBack, Class<?> classBean) {
        RequestEntity config = new RequestEntity();
        config.setRequestType(RequestEntity.RequestType.PUT);
        config.setHeader(head);
        config.setClassBean(classBean);
        // PUT bodies are never encrypted, since sendPutRequest has no security factory parameter.
        ajax(url, jsonData, config, context, callBack);
    }

    /**
     * 平台网络请求方法
     *
     * @param url 请求地址
     * @param param 请求参数
     * @param requestEntity 请求属性配置类
     * @param context 上下文
     * @param callBack 回调接口
     */
    public static void ajax(String url, JSONObject param,
            RequestEntity requestEntity, Context context, IHttpResponseListener callBack) {
        // Passes a null security factory, so WellebexSecurityIntercept decides for that case and
        // no body encryption happens.
        ajax(url, param, requestEntity, context, callBack, null);
    }

    public static void ajax(String url, JSONObject param,
            RequestEntity requestEntity, Context context, IHttpResponseListener callBack, boolean isNeedRetry) {
        // Same as above but with the caller's retry choice for POST.
        ajax(url, param, requestEntity, context, callBack, null, isNeedRetry);
    }

    /**
     * Central dispatcher without a retry flag: POST requests here always get one retry.
     */
    public static void ajax(String url, JSONObject param,
            RequestEntity requestEntity, Context context,
            IHttpResponseListener callBack, DataSecurityFactory securityFactory) {
        // Null context is checked first because the later checks call methods on it; the failure
        // entity then carries a null context as well.
        if (context == null) {
            Log.e(LOG_TAG, "线程中断");
            callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, url, context, param, null,
                    null, null), callBack, requestEntity);
            return;
        }
        // A finishing Activity gets an immediate failure instead of a request whose reply would
        // arrive after the screen is gone.
        if (context instanceof Activity
                && ((Activity) context).isFinishing()) {
            Log.e(LOG_TAG, "线程中断");
            callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, url, context, param, null,
                    null, null), callBack, requestEntity);
            return;
        }
        // Preflight failures call the three-argument callBack, so no security factory reaches
        // JsonParser for them.
        if (!NetStatusUtil.isNetworkAvailable(context)) {
            Log.e(LOG_TAG, "网络不可用");
            callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, url, context, param,
                    context.getString(R.string.hundusn_app_net_error_toast), null, null), callBack, requestEntity);
            return;
        }

        // A URL that cannot be parsed stops here with ERROR_MSG_WRONG_URL as the entity's message.
        URL uri = URLUtil.getUrl(url);
        if (null == uri) {
            Log.e(LOG_TAG, ERROR_MSG_WRONG_URL);
            callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, url, context, param,
                    ERROR_MSG_WRONG_URL, null, null), callBack, requestEntity);
            return;
        }
        String originalDomain = null;
        // The original authority is recorded only while HTTP DNS parsing is on, so the request can
        // keep its domain; for an address on host h and port 8443 this would be "h:8443".
        if (WellebexDNSParseFactory.isDNSParseOn(context)) {
            originalDomain = uri.getAuthority();
        }

        // When the interceptor claims the request, it takes over the whole call with the same
        // arguments and nothing is queued here.
        if (WellebexSecurityIntercept.getInstace().needOperation(
                securityFactory)) {
            WellebexSecurityIntercept.getInstace().operation(url, param,
                    requestEntity, context, callBack, securityFactory);
            return;
        } else {
            // Success replies are wrapped as RES_SUCCESS with the raw response string and headers,
            // then parsed with the same security factory used for sending.
            Response.Listener<String> httpSucListener = new Response.Listener<String>() {
                static {
                    fixHelper.fixfunc(new int[]{3464, 3465});
                }

                @Override
                public void onResponse(String response, Map<String, String> headerInfo) {
                    callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_SUCCESS, url, context, param, null,
                            response, headerInfo), callBack, requestEntity, securityFactory);
                }
            };
            // Failures carry no response string; the message is always the no-network text,
            // whatever the error.
            Response.ErrorListener httpErrorListener = new Response.ErrorListener() {
                static {
                    fixHelper.fixfunc(new int[]{3451, 1});
                }

                @Override
                public void onErrorResponse(VolleyError error, Map<String, String> headerInfo) {
                    // TimeoutError maps to TIME_OUT (kind "-2"); every other VolleyError maps to
                    // RES_FAIL (kind "-1").
                    callBack(getResponseEntity(error instanceof TimeoutError ? ResponseEntity.ResponseStatus.TIME_OUT
                                    : ResponseEntity.ResponseStatus.RES_FAIL, url, context, param, ERROR_MSG_NO_NET_WORK,
                            null, headerInfo), callBack, requestEntity, securityFactory);
                }
            };
            // A request type outside the four cases falls to default, which sends nothing and
            // calls no listener.
            switch (requestEntity.getRequestType()) {
                case POST:
                    // Params set, as by ajaxPostFile, select the parameter POST; otherwise the
                    // JSON body POST with optional encryption is used.
                    if (requestEntity.getParams() != null) {
                        sendPostRequest(context, url, originalDomain,
                                requestEntity.getParams(),
                                requestEntity.getContentType(),
                                requestEntity.getHeader(), httpSucListener,
                                httpErrorListener, true);
                    } else {
                        sendPostRequest(context, url, originalDomain, param,
                                requestEntity.getContentType(),
                                requestEntity.getHeader(), securityFactory,
                                httpSucListener, httpErrorListener, true);
                    }
                    break;
                case GET:
                    // GET is the only branch that forwards the entity's checkSSL value.
                    sendGetRequest(context, url, originalDomain, param,
                            requestEntity.getContentType(),
                            requestEntity.getHeader(), requestEntity.isCheckSSL(),
                            httpSucListener, httpErrorListener);
                    break;
                case DELETE:
                    sendDeleteRequest(context, url, originalDomain, param,
                            requestEntity.getContentType(),
                            requestEntity.getHeader(), httpSucListener,
                            httpErrorListener);
                    break;
                case PUT:
                    sendPutRequest(context, url, originalDomain, param,
                            requestEntity.getContentType(),
                            requestEntity.getHeader(), httpSucListener,
                            httpErrorListener);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Identical to the dispatcher above except that isNeedRetry is forwarded to both POST
     * branches; GET, DELETE and PUT still always allow one retry.
     */
    public static void ajax(String url, JSONObject param,
            RequestEntity requestEntity, Context context,
            IHttpResponseListener callBack, DataSecurityFactory securityFactory, boolean isNeedRetry) {
        // The same preflight order applies here: null context, finishing Activity, network, then
        // URL.
        if (context == null) {
            Log.e(LOG_TAG, "线程中断");
            callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, url, context, param, null,
                    null, null), callBack, requestEntity);
            return;
        }
        if (context instanceof Activity
                && ((Activity) context).isFinishing()) {
            Log.e(LOG_TAG, "线程中断");
            callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, url, context, param, null,
                    null, null), callBack, requestEntity);
            return;
        }
        if (!NetStatusUtil.isNetworkAvailable(context)) {
            Log.e(LOG_TAG, "网络不可用");
            callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, url, context, param,
                    context.getString(R.string.hundusn_app_net_error_toast), null, null), callBack, requestEntity);
            return;
        }

        URL uri = URLUtil.getUrl(url);
        if (null == uri) {
            Log.e(LOG_TAG, ERROR_MSG_WRONG_URL);
            callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, url, context, param,
                    ERROR_MSG_WRONG_URL, null, null), callBack, requestEntity);
            return;
        }
        String originalDomain = null;
        if (WellebexDNSParseFactory.isDNSParseOn(context)) {
            originalDomain = uri.getAuthority();
        }

        // With a claiming interceptor, isNeedRetry is not passed on, since operation receives no
        // retry flag.
        if (WellebexSecurityIntercept.getInstace().needOperation(
                securityFactory)) {
            WellebexSecurityIntercept.getInstace().operation(url, param,
                    requestEntity, context, callBack, securityFactory);
            return;
        } else {
            Response.Listener<String> httpSucListener = new Response.Listener<String>() {
                static {
                    fixHelper.fixfunc(new int[]{3434, 3435});
                }

                @Override
                public void onResponse(String response, Map<String, String> headerInfo) {
                    callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_SUCCESS, url, context, param, null,
                            response, headerInfo), callBack, requestEntity, securityFactory);
                }
            };
            Response.ErrorListener httpErrorListener = new Response.ErrorListener() {
                static {
                    fixHelper.fixfunc(new int[]{3428, 1});
                }

                @Override
                public void onErrorResponse(VolleyError error, Map<String, String> headerInfo) {
                    callBack(getResponseEntity(error instanceof TimeoutError ? ResponseEntity.ResponseStatus.TIME_OUT
                                    : ResponseEntity.ResponseStatus.RES_FAIL, url, context, param, ERROR_MSG_NO_NET_WORK,
                            null, headerInfo), callBack, requestEntity, securityFactory);
                }
            };
            // Only the POST branches below use isNeedRetry.
            switch (requestEntity.getRequestType()) {
                case POST:
                    if (requestEntity.getParams() != null) {
                        sendPostRequest(context, url, originalDomain,
                                requestEntity.getParams(),
                                requestEntity.getContentType(),
                                requestEntity.getHeader(), httpSucListener,
                                httpErrorListener, isNeedRetry);
                    } else {
                        sendPostRequest(context, url, originalDomain, param,
                                requestEntity.getContentType(),
                                requestEntity.getHeader(), securityFactory,
                                httpSucListener, httpErrorListener, isNeedRetry);
                    }
                    break;
                case GET:
                    sendGetRequest(context, url, originalDomain, param,
                            requestEntity.getContentType(),
                            requestEntity.getHeader(), requestEntity.isCheckSSL(),
                            httpSucListener, httpErrorListener);
                    break;
                case DELETE:
                    sendDeleteRequest(context, url, originalDomain, param,
                            requestEntity.getContentType(),
                            requestEntity.getHeader(), httpSucListener,
                            httpErrorListener);
                    break;
                case PUT:
                    sendPutRequest(context, url, originalDomain, param,
                            requestEntity.getContentType(),
                            requestEntity.getHeader(), httpSucListener,
                            httpErrorListener);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the entity handed to callBack; kind is set only for the two failure statuses and left
     * as the entity's default on success.
     */
    private static ResponseEntity getResponseEntity(ResponseEntity.ResponseStatus resStatus, String url,
            Context context, JSONObject param, String strMsg,
            String responseString, Map<String, String> headerInfo) {
        ResponseEntity responseEntity = new ResponseEntity();
        responseEntity.setNetStatus(resStatus);
        // Example: a timeout yields status TIME_OUT with kind "-2", a failed URL parse yields
        // RES_FAIL with kind "-1".
        if (resStatus == ResponseEntity.ResponseStatus.RES_FAIL) {
            responseEntity.setKind("-1");
        } else if (resStatus == ResponseEntity.ResponseStatus.TIME_OUT) {
            responseEntity.setKind("-2");
        }
        responseEntity.setUrl(url);
        responseEntity.setContext(context);
        // The original request JSON is echoed back so the listener can tell which call this result
        // belongs to.
        responseEntity.setJsonData(param);
        responseEntity.setMessage(strMsg);
        responseEntity.setResponseString(responseString);
        responseEntity.setHeaderInfo(headerInfo);
        return responseEntity;
    }

    /**
     * Preflight failures use this form, which passes a null security factory to the parser.
     */
    private static void callBack(ResponseEntity responseEntity,
            IHttpResponseListener callBack, RequestEntity requestEntity) {
        callBack(responseEntity, callBack, requestEntity, null);
    }

    /**
     * Order matters: parsing fills the entity first, then SessionManager inspects it, and only an
     * unhandled entity reaches the caller.
     */
    private static void callBack(ResponseEntity responseEntity,
            IHttpResponseListener callBack, RequestEntity requestEntity,
            DataSecurityFactory securityFactory) {
        // The security factory, when present, is handed to the parser together with the request
        // entity.
        JsonParser.getInstace(responseEntity.getContext()).parserJson(
                responseEntity, requestEntity, securityFactory);
        // A type of 0 means SessionManager has nothing to do for this response.
        int type = SessionManager.getInstance(responseEntity.getContext())
                .needOperation(responseEntity);
        if (type != 0) {
            boolean handled = SessionManager
                    .getInstance(responseEntity.getContext()).operation(
                            responseEntity, callBack, requestEntity,
                            securityFactory, type);
            // When SessionManager reports the response handled, the caller's listener is not
            // called from here.
            if (handled) {
                return;
            }
        }
        // Final delivery to the caller's listener for every result SessionManager did not take.
        ContextUtil.httpInject(responseEntity, callBack);
    }

}

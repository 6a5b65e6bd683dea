/*
 * Turns payment channel and payment status codes into display names, and parses the WeChat
 * signature string into a PayWeChatSignatureRes. Names come from the application's string
 * resources, fetched through Ioc by getString. Any failure there becomes null in getString and an
 * empty string in the name methods. The signature parser instead returns null when nothing could
 * be read.
 */
package com.wellebex.pay.util;

import com.wellebex.core.app.Ioc;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.enums.PayStatus;
import com.wellebex.pay.response.PayWeChatSignatureRes;

/**
 * 支付工具类
 *
 */
public class PayTool {

    /**
     * 获取支付渠道名称
     */
    public static String getPayByChannelName(PayChannel payChannel) {
        int resId;
        String mPayByName = "";
        // A null channel returns an empty string without touching resources.
        if (payChannel != null) {
            resId = 0;
            PayChannel[] payChannels = PayChannel.values();
            for (PayChannel channel : payChannels) {
                if (channel == payChannel) {
                    resId = channel.getName();
                    break;
                }
            }

            // resId stays 0 only when no enum constant matches, and a failed lookup comes back as
            // null.
            mPayByName = getString(resId);

            if (mPayByName == null) {
                mPayByName = "";
            }
        }
        return mPayByName;
    }

    /**
     * 获取支付渠道名称
     */
    public static String getPayByChannelName(String payChannelCode) {
        String mPayByName = "";
        try {
            // A non-numeric code, for example "abc", throws here; the empty catch leaves the name
            // as an empty string.
            int payBy = Integer.valueOf(payChannelCode);

            int resId = 0;
            PayChannel[] payChannels = PayChannel.values();
            for (PayChannel channel : payChannels) {
                if (channel.getCode() == payBy) {
                    resId = channel.getName();
                    break;
                }
            }

            // An unmatched code leaves resId at 0, and any lookup failure returns null, which
            // becomes an empty string below.
            mPayByName = getString(resId);
        } catch (Exception e) {
        }
        if (mPayByName == null) {
            mPayByName = "";
        }
        return mPayByName;
    }

    /**
     * 获取支付状态名称
     */
    public static String getPayStatus(int payStatus) {
        // Matches the status by code and uses its result resource; an unmatched status or a failed
        // lookup gives an empty string.
        int resId = 0;
        PayStatus[] payStatuses = PayStatus.values();
        for (PayStatus status : payStatuses) {
            if (status.getCode() == payStatus) {
                resId = status.getResult();
                break;
            }
        }

        String result = getString(resId);

        if (result == null) {
            result = "";
        }

        return result;
    }


    /**
     * 加载资源字符串,加载失败时返回null
     */
    private static String getString(int resId) {
        String result = null;
        try {
            // Any exception, including a missing resource or an unavailable application, is
            // swallowed and reported as null.
            result = Ioc.getIoc().getApplication().getString(resId);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 解析微信支付加密串参数
     */
    public static PayWeChatSignatureRes getWeChatSignRes(String sign) {
        PayWeChatSignatureRes weChatSignatureRes = null;
        try {
            // The separator is escaped because an unescaped "|" in a regular expression means
            // alternation.
            String[] parameter = sign.split("\\|");
            if (parameter != null && parameter.length > 0) {
                for (String str : parameter) {
                    try {
                        String value = null;
                        try {
                            // Takes the text after the first "=", so "noncestr=a=b" yields "a=b".
                            // An entry with no "=" makes indexOf return -1, and the whole entry is
                            // taken.
                            value = str.substring(str.indexOf("=") + 1, str.length());
                        } catch (Exception e) {
                        }

                        if (value != null) {

                            // The object is created on the first readable entry, so a null sign
                            // throws before this point and the method returns null.
                            if (weChatSignatureRes == null) {
                                weChatSignatureRes = new PayWeChatSignatureRes();
                            }

                            // Keys are matched by prefix in this order, the first match wins, and
                            // entries with other keys are ignored.
                            if (str.startsWith("appid"))
                                weChatSignatureRes.setAppid(value);
                            else if (str.startsWith("partnerid"))
                                weChatSignatureRes.setPartnerId(value);
                            else if (str.startsWith("prepayid"))
                                weChatSignatureRes.setPrepayId(value);
                            else if (str.startsWith("package"))
                                weChatSignatureRes.setTenPackage(value);
                            else if (str.startsWith("noncestr"))
                                weChatSignatureRes.setNonceStr(value);
                            else if (str.startsWith("timestamp"))
                                weChatSignatureRes.setTimeStamp(value);
                            else if (str.startsWith("sign"))
                                weChatSignatureRes.setSign(value);
                        }
                    } catch (Exception e) {
                        // An exception inside the loop returns whatever fields were parsed up to
                        // that entry.
                        return weChatSignatureRes;
                    }
                }
            }

        } catch (Exception e) {

        }
        return weChatSignatureRes;
    }

}

/*
 * Input filter for the recharge amount field. It builds the text as it would read after the edit.
 * It accepts the edit only if that text has at most one point and at most two decimals, parses as
 * a number, and lies between the activity's min and max.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.wellebex.core.util.ToastUtils;

/**
 * 充值金额输入过滤
 */
class RechargePayActivityClosure implements InputFilter {
    final RechargePayActivity activity;

    RechargePayActivityClosure(RechargePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion, which is accepted unchanged.
            return null;
        }

        //输入后的内容: 光标处插入
        String newText = destText.substring(0, dstart) + sourceText + destText.substring(dend);

        //分割
        int splitIndex = newText.indexOf(".");
        if (splitIndex != -1) {
            if (splitIndex != newText.lastIndexOf(".")) {
                ToastUtils.showShortToast(activity, "只允许输入一个小数点");
                return "";
            }
            // Digits after the point are length minus index minus one; e.g. 12.345 gives 6 - 2 = 4
            // > 3 and is refused, while 12.34 gives 3 and passes.
            if ((newText.length() - splitIndex) > 3) {
                ToastUtils.showShortToast(activity, "最多支持小数点后俩位");
                return "";
            }
        }

        //验证输入内容
        double sum;
        try {
            // A lone point or any other unparsable text is refused here.
            sum = Double.valueOf(newText);
        } catch (NumberFormatException e) {
            // 无法解析为金额的输入不予接收
            return "";
        }
        if ((sum - RechargePayActivity.access$300(activity)) < 0) {
            ToastUtils.showShortToast(activity, "小于限制金额");
            return "";
        } else if (sum - RechargePayActivity.access$400(activity) > 0) {
            ToastUtils.showShortToast(activity, "超过限制金额");
            // Returning the replaced range keeps the field as it was; e.g. typing 0 after 5000
            // would give 50000 and is dropped.
            return destText.subSequence(dstart, dend);
        }
        return source;
    }
}

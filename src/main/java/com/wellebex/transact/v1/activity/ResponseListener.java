/*
 * Listener for a raw ResponseEntity rather than a typed result like the other callbacks here,
 * holding the main activity.
 */
package com.wellebex.transact.v1.activity;

import com.ali.fixHelper;
import com.wellebex.transact.v1.contants.TransactContants;
import com.wellebex.base.util.SharedPreferencesUtil;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.ResponseEntity;

/**
 * 请求响应监听
 */
class ResponseListener implements IHttpResponseListener {

    static {
        fixHelper.fixfunc(new int[]{8156, 8157});
    }

    public void onResSuccess(ResponseEntity response) {
        activity.updateAreaConfig(response.getResponseString());
        activity.hasLoadAddrInfo = true;
        activity.showAreaSelectDialog();
    }

    public void onResFail(ResponseEntity response) {
        // 地区文件没有取到：下次重新取
        SharedPreferencesUtil.clearXmlDataByKey(TransactContants.SHAREDPREFERENCES_XML_AREA_CONFIG);
        activity.showShortToast(response.getMessage());
    }

    final PatientCardTransactMainActivity activity;
    ResponseListener(PatientCardTransactMainActivity activity) {
        this.activity = activity;
    }
}

/*
 * HTTP callback for the province, city and region configuration that feeds the address dialog.
 */
package com.wellebex.transact.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.AreaConfigRes;

import java.util.List;

/**
 * 获取省市区地址配置列表
 */
class AreaConfigListener implements IHttpRequestListener<AreaConfigRes>{

    static {
        fixHelper.fixfunc(new int[]{1403, 1404, 1405});
    }
  public native void onSuccess(AreaConfigRes areaRes, List<AreaConfigRes> areaList, String resInfo);

    public native void onFail(String resCode, String resInfo);

    /**
     * Declared after the methods, which has no effect in Java; it is final and set once in the
     * constructor.
     */
    final PatientCardTransactMainActivity activity;

    AreaConfigListener(final PatientCardTransactMainActivity activity) {
        this.activity = activity;
    }

}

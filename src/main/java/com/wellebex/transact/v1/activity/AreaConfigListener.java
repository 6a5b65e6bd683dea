/*
 * HTTP callback for the province, city and region configuration that feeds the address dialog.
 */
package com.wellebex.transact.v1.activity;

import com.ali.fixHelper;
import com.wellebex.transact.v1.contants.TransactContants;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.base.util.SharedPreferencesUtil;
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
  public void onSuccess(AreaConfigRes areaRes, List<AreaConfigRes> areaList, String resInfo) {
        if (areaRes == null) {
            // 地区配置没有变化，用本机保存的
            activity.hasLoadAddrInfo = true;
            activity.showAreaSelectDialog();
            return;
        }
        SharedPreferencesUtil.setData(TransactContants.SHAREDPREFERENCES_XML_AREA_CONFIG, areaRes.getMd5());
        CloudUtil.ajaxPost(areaRes.getUrl(), activity, new ResponseListener(activity), null);
    }

    public void onFail(String resCode, String resInfo) {
        activity.showShortToast(resInfo);
    }

    /**
     * Declared after the methods, which has no effect in Java; it is final and set once in the
     * constructor.
     */
    final PatientCardTransactMainActivity activity;

    AreaConfigListener(final PatientCardTransactMainActivity activity) {
        this.activity = activity;
    }

}

/*
 * HTTP callback for the patient detail request; it keeps the main activity so its native success
 * and failure methods can fill that screen.
 */
package com.wellebex.transact.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

/**
 * 获取就诊人详情后填充数据显示
 */
class PatientDetailListener implements IHttpRequestListener<PatientDetailRes>{
    final PatientCardTransactMainActivity activity;
    PatientDetailListener(PatientCardTransactMainActivity activity) {
        this.activity = activity;
    }
    static {
        fixHelper.fixfunc(new int[]{1510, 1511, 1512});
    }

    /**
     * Receives a single PatientDetailRes, a list of the same type and an info text.
     */
    public native void onSuccess(PatientDetailRes patRes, List<PatientDetailRes> resList, String resInfo);

    public native void onFail(String resCode, String resInfo);

}

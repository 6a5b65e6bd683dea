package com.wellebex.office.v1.fragment;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import java.util.List;

class OfficeDocListFragmentClosure implements IHttpRequestListener<HosOffListRes> {
    final OfficeDocListFragment fragment;

    OfficeDocListFragmentClosure(OfficeDocListFragment thisFragment){
        fragment = thisFragment;
    }

    @Override
    public void onSuccess(HosOffListRes res, List<HosOffListRes> hosOfficeList, String manageUnit) {
        if(null == hosOfficeList){
            // 返回数据为空
        	fragment.doFailEvent();
        }else{
        	fragment.doSuccessEvent();
        }
    }

    @Override
    public void onFail(String errCode, String resutString) {
    	fragment.doFailEvent();
    }
}

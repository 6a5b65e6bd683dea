package com.wellebex.office.v1.fragment;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;

import java.util.List;

class OfficeDocListFragmentClosure2 implements IHttpRequestListener<HosDoctorTitleRes> {
    final OfficeDocListFragment fragment;

    OfficeDocListFragmentClosure2(OfficeDocListFragment thisFragment){
        fragment = thisFragment;
    }

    @Override
    public void onSuccess(HosDoctorTitleRes res, List<HosDoctorTitleRes> doctortitle, String manageUnit) {
        if(null == doctortitle){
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

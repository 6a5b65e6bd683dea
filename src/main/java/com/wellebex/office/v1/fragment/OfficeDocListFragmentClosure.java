package com.wellebex.office.v1.fragment;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import com.wellebex.base.view.CustomSpinnperItem;
import com.wellebex.netbus.v1.util.LoginCompat;

import java.util.ArrayList;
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
        	OfficeDocListFragment.access$002(fragment, hosOfficeList);
        	List<CustomSpinnperItem> items = new ArrayList<CustomSpinnperItem>();
        	items.add(LoginCompat.getCustomSpinnperItem(0, 0));
        	for (HosOffListRes office : hosOfficeList) {
        		items.add(new CustomSpinnperItem(String.valueOf(office.getSecId()), office.getSecName()));
        	}
        	OfficeDocListFragment.access$300(fragment).setDataSetAdapter(items, OfficeDocListFragment.access$400(fragment), null,
        			new OfficeDocListFragmentClosure3(fragment));
        }
    }

    @Override
    public void onFail(String errCode, String resutString) {
    	fragment.doFailEvent();
    }
}

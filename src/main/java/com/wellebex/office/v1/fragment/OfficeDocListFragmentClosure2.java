/*
 * Receives the doctor title list, stores it on the fragment and fills the title spinner. A null
 * list or a failed request only shows the load-failure toast.
 */
package com.wellebex.office.v1.fragment;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;

import com.wellebex.base.view.CustomSpinnperItem;

import java.util.ArrayList;
import java.util.List;

class OfficeDocListFragmentClosure2 implements IHttpRequestListener<HosDoctorTitleRes> {
    final OfficeDocListFragment fragment;

    OfficeDocListFragmentClosure2(OfficeDocListFragment thisFragment){
        fragment = thisFragment;
    }

    @Override
    public void onSuccess(HosDoctorTitleRes res, List<HosDoctorTitleRes> doctortitle, String message) {
        if(null == doctortitle){
        	fragment.doFailEvent();
        }else{
        	OfficeDocListFragment.access$202(fragment, doctortitle);
        	List<CustomSpinnperItem> items = new ArrayList<CustomSpinnperItem>();
        	// The "all titles" entry is always first and uses an empty key, which loadData then
        	// sends as the title filter.
        	items.add(new CustomSpinnperItem("", "全部职称"));
        	for (HosDoctorTitleRes title : doctortitle) {
        		items.add(new CustomSpinnperItem(title.getEnumValue(), title.getEnumTxt()));
        	}
        	// Starts at index 0, the "all titles" entry; later changes reload through
        	// OfficeDocListFragmentClosure4.
        	OfficeDocListFragment.access$700(fragment).setDataSetAdapter(items, 0L, null, new OfficeDocListFragmentClosure4(fragment));
        }
    }

    @Override
    public void onFail(String code, String message) {
    	fragment.doFailEvent();
    }
}

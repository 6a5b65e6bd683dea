/*
 * Receives the hospital section list, stores it on the fragment and turns it into the department
 * spinner's entries, keyed by section id. A null list or a failed request only shows the
 * load-failure toast.
 */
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
    public void onSuccess(HosOffListRes res, List<HosOffListRes> hosOfficeList, String message) {
        if(null == hosOfficeList){
            // 返回数据为空
        	fragment.doFailEvent();
        }else{
        	// Stored before the spinner is built, so the fragment's sectionList matches the
        	// entries offered.
        	OfficeDocListFragment.access$002(fragment, hosOfficeList);
        	List<CustomSpinnperItem> items = new ArrayList<CustomSpinnperItem>();
        	// 导诊来的学科：第一项是整个学科，之后只有它的科室
        	long dept = OfficeDocListFragment.access$400(fragment);
        	// Without a guide department the first entry comes from LoginCompat with both ids
        	// zero; with one, it is a "0"-keyed entry labelled with the guide department name.
        	items.add(dept == 0 ? LoginCompat.getCustomSpinnperItem(0, 0) : new CustomSpinnperItem("0", OfficeDocListFragment.access$800(fragment)));
        	for (HosOffListRes office : hosOfficeList) {
        		// Example: with dept 7, only sections whose getDeptId() is 7 are added; with dept
        		// 0, every section is added in the order returned.
        		if (dept == 0 || office.getDeptId() == dept) {
        			items.add(new CustomSpinnperItem(String.valueOf(office.getSecId()), office.getSecName()));
        		}
        	}
        	OfficeDocListFragment.access$300(fragment).setDataSetAdapter(items, 0L, null,
        			new OfficeDocListFragmentClosure3(fragment));
        }
    }

    @Override
    public void onFail(String code, String message) {
    	fragment.doFailEvent();
    }
}

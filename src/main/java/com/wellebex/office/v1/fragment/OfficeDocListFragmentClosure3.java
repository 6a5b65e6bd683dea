/*
 * Reloads the doctor list whenever a department spinner entry is selected, so the next request
 * picks up that spinner's selected key.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.base.view.CustomSpinnper;

// 科室点击事件
class OfficeDocListFragmentClosure3 implements CustomSpinnper.OnItemSeletedListener {
    final OfficeDocListFragment fragment;

    OfficeDocListFragmentClosure3(OfficeDocListFragment thisFragment){
        fragment = thisFragment;
    }

    @Override
    public void onItemSeleted(AdapterView<?> parent, View view, int position, long id) {
        OfficeDocListFragment.access$1300(fragment).loadData();// 科室改变,加载数据
    }
}

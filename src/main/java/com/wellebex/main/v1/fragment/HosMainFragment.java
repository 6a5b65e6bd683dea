/*
 * Hospital home body: sets up the navigation grid inherited from NaviFragment, then puts a
 * HosDocFragment into the doctor container as a child fragment.
 */
package com.wellebex.main.v1.fragment;

import com.wellebex.main.R;

/**
 * 医院首页的主体：功能导航九宫格，下面是名医好评
 */
public class HosMainFragment extends NaviFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_main_hos_main_fragment;
    }

    @Override
    protected void initLayout() {
        initNavi();
        // Using the child fragment manager ties the doctor list's lifecycle to this fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.main_hos_doc_container, new HosDocFragment()).commit();
    }
}

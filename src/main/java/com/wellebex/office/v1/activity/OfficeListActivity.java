/*
 * Hosts OfficeListFragment in the same office layout as the doctor list; the area id extra is not
 * read in this class.
 */
package com.wellebex.office.v1.activity;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.office.R;
import com.wellebex.office.v1.fragment.OfficeListFragment;

/**
 * 科室列表：院区由参数 long "DutyOfficeHosAreaId" 给出，没有时先选院区
 */
public class OfficeListActivity extends WellebexBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_office_activity;
    }

    @Override
    protected void initLayout() {
        // Each call swaps a fresh OfficeListFragment into office_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.office_container, new OfficeListFragment()).commit();
    }
}

/*
 * Only hosts OfficeDocListFragment in the shared office layout; this class itself reads none of
 * the extras listed above.
 */
package com.wellebex.office.v1.activity;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.office.R;
import com.wellebex.office.v1.fragment.OfficeDocListFragment;

/**
 * 科室的医生：参数 long "ExpertSectionId"、long "DutyOfficeHosAreaId"、boolean "ExpertIsFromNavi"，
 * 导诊来的还有 String "searchDeptName"、long "searchDept"
 */
public class OfficeDocListActivity extends WellebexBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_office_activity;
    }

    @Override
    protected void initLayout() {
        // Uses replace rather than add, so after this call the container holds just this one
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.office_container, new OfficeDocListFragment()).commit();
    }
}

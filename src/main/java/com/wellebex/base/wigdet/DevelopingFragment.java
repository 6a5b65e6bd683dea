/*
 * A placeholder fragment that shows the base_fragment_developing layout with its title bar hidden
 * and does no further setup.
 */
package com.wellebex.base.wigdet;

import com.wellebex.base.R;
import com.wellebex.base.fragment.WellebexBaseFragment;

public class DevelopingFragment extends WellebexBaseFragment {

    @Override
    protected void initLayout() {

    }

    @Override
    protected int getLayoutId() {
        setTitleBarVisible(false);
        return R.layout.base_fragment_developing;
    }
}

/*
 * Runs a two-step registration by swapping fragments in a single container. initLayout lists the
 * step fragment class names, initializes UserRegisterUtil and shows step 0. Each step reports
 * completion through onDoRegisterEvent, which advances curStep and shows the next fragment with
 * the bundle it was given. After the last step, a null bundle opens the login screen.
 */
package com.wellebex.user.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.user.v1.listener.IUserRegisterListener;

public class UserRegisterActivity extends WellebexBaseActivity implements IUserRegisterListener {

    /**
     * Zero-based index of the step being shown, compared against fragmentSize.
     */
    private int curStep = 0;

    private FragmentManager fragmentManager;
    private int fragmentSize = 0;
    /**
     * The class names also serve as fragment tags, so findFragmentByTag can find an instance that
     * already exists.
     */
    private String[] tabFragmentClass;

    @InjectView
    private Toolbar wellebexToolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.netbus_layout_register;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.user_register_title);
        wellebexToolBar.setNavigationIcon(R.mipmap.wellebex_cordova_back);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserRegisterActivity.this.finish();
            }
        });

        fragmentManager = getSupportFragmentManager();

        //初始化fragment
        tabFragmentClass = new String[2];
        tabFragmentClass[0] = RegisterStep1Fragment.class.getName();
        tabFragmentClass[1] = RegisterStep2Fragment.class.getName();
        fragmentSize = tabFragmentClass.length;

        UserRegisterUtil.getInstance().init();

        setSelectedFragment(0, null);
    }


    @Override
    public void finish() {
        super.finish();
        UserRouterUtil.configureRouterParam(this);
    }

    //设置步骤
    private void setSelectedStep(int curStep, Bundle bundle) {
        this.curStep = curStep;
        setSelectedFragment(curStep, bundle);
    }

    //替换fragment
    private void setSelectedFragment(int selectedIndex, Bundle bundle) {
        // An existing fragment is reused with its old arguments; the bundle only reaches a newly
        // instantiated fragment.
        Fragment selectFragment = fragmentManager.findFragmentByTag(tabFragmentClass[selectedIndex]);
        if (selectFragment == null) {
            selectFragment = Fragment.instantiate(UserRegisterActivity.this, tabFragmentClass[selectedIndex], bundle);
        }
        if (selectFragment != null) {
            // commitAllowingStateLoss lets the swap go ahead even after the activity state has
            // been saved.
            fragmentManager.beginTransaction().replace(R.id.layout_fragment, selectFragment, tabFragmentClass[selectedIndex]).commitAllowingStateLoss();
        }
    }


    @Override
    public void onDoRegisterEvent(Bundle bundle) {
        // Trace: from step 0, curStep becomes 1, which is below 2, so the second fragment is
        // shown. The next event makes curStep 2; a null bundle then opens the login screen, while
        // a non-null bundle does nothing.
        curStep++;
        if (curStep < fragmentSize) {
            setSelectedFragment(curStep, bundle);
        } else if (null == bundle){

            Intent intent = new Intent(UserRegisterActivity.this,UserLoginActivity.class);
            startActivity(intent);

        }
    }
}

package com.wellebex;

import android.support.v7.widget.Toolbar;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.wigdet.DevelopingFragment;

/**
 * 启动页：标题栏与放置首页的容器（首页就绪前放"开发中"页）
 */
public class MainActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_main_activity;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.app_name);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.wellebex_main_container, new DevelopingFragment()).commit();
    }
}

package com.wellebex;

import android.support.v7.widget.Toolbar;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.wellebex.core.util.IntentUtils;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.main.v1.config.MenuItemConfig;
import com.wellebex.main.v1.entity.config.MenuItemConfigEntity;
import com.wellebex.main.v1.fragment.MainFragment;

/**
 * 启动页：标题栏（菜单来自 raw 菜单配置）与首页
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
        for (MenuItemConfigEntity item : MenuItemConfig.getMenuItemConfig(this)) {
            wellebexToolBar.getMenu().add(Menu.NONE, item.getMenuId(), Menu.NONE, item.toString()).setIcon(item.getMenuLogo());
        }
        wellebexToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() != R.id.wellebex_main_menu_message) {
                    return false;
                }
                // 消息中心是登录用户的，未登录先登录
                boolean login = !TextUtils.isEmpty(BaseRequestManager.getAccessToken());
                IntentUtils.startActivity(MainActivity.this, login ? "com.wellebex.message.v1.activity.MessageActivity"
                        : "com.wellebex.user.v1.activity.UserLoginActivity", (Bundle) null);
                return true;
            }
        });
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.wellebex_main_container, new MainFragment()).commit();
    }
}

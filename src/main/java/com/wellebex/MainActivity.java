/*
 * Sets up the start screen. The toolbar gets the app name and one menu entry per configured item,
 * and each entry opens that item's configured page. The main container is then filled with the
 * home fragment. This runs from the base activity's onCreate, after the toolbar field has been
 * bound.
 */
package com.wellebex;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.main.v1.config.MenuItemConfig;
import com.wellebex.main.v1.entity.config.MenuItemConfigEntity;
import com.wellebex.main.v1.fragment.MainFragment;

/**
 * 启动页：标题栏（菜单来自 raw 菜单配置，菜单项打开其配置的页面）与首页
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
        for (final MenuItemConfigEntity item : MenuItemConfig.getMenuItemConfig(this)) {
            // Each entry takes the configured id and icon and uses the item's toString as its
            // title. The click handler returns true, so the click counts as consumed.
            wellebexToolBar.getMenu().add(Menu.NONE, item.getMenuId(), Menu.NONE, item.toString()).setIcon(item.getMenuLogo())
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            IntentUtils.startActivity(MainActivity.this, item.getMenuAction(), (Bundle) null);
                            return true;
                        }
                    });
        }
        // replace swaps out any fragment already in the container, such as one restored after the
        // activity is recreated, so only one home fragment is shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.wellebex_main_container, new MainFragment()).commit();
    }
}

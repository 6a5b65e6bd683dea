/*
 * One menu entry built by MenuItemConfig: id, name and logo are int values from resource lookups,
 * and the action stays as raw text. toString shows the menu name, so a list of these can be
 * displayed directly.
 */
package com.wellebex.main.v1.entity.config;

import android.content.Context;

import com.wellebex.core.app.Ioc;

/**
 * @desc 菜单模块的配置
 */
public class MenuItemConfigEntity {

    private int menuId;
    private int menuName;
    private int menuLogo;
    /** 菜单项打开的页面（Activity 类名） */
    private String menuAction;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getMenuName() {
        return menuName;
    }

    public void setMenuName(int menuName) {
        this.menuName = menuName;
    }

    public int getMenuLogo() {
        return menuLogo;
    }

    public void setMenuLogo(int menuLogo) {
        this.menuLogo = menuLogo;
    }

    public String getMenuAction() {
        return menuAction;
    }

    public void setMenuAction(String menuAction) {
        this.menuAction = menuAction;
    }

    @Override
    public String toString() {
        // Resolves menuName through the application Context; returns an empty string when there is
        // none, and a 0 id makes getString throw.
        Context application = Ioc.getIoc().getApplication();
        if (application != null)
            return application.getString(menuName);
        return "";
    }
}

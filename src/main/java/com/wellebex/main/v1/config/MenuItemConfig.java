/*
 * Reads the menu definition from a raw XML resource and turns each menuItem element into a
 * MenuItemConfigEntity. getMenuItemConfig opens the resource and hands the stream to
 * parserConfigInfos, which walks the pull parser's events. Child tags are looked up as resource
 * names of type id, string and drawable in the app's own package, while menuAction is kept as
 * plain text.
 */
package com.wellebex.main.v1.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import com.wellebex.R;
import com.wellebex.core.app.Ioc;
import com.wellebex.main.v1.entity.config.MenuItemConfigEntity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * @desc 菜单模块的配置读取
 */
public class MenuItemConfig {

    public static List<MenuItemConfigEntity> getMenuItemConfig(Context context) {
        List<MenuItemConfigEntity> menuItemConfigEntities = null;
        // try-with-resources closes the stream even when parsing throws.
        try (InputStream is = context.getResources().openRawResource(R.raw.wellebex_main_menu_config)) {
            menuItemConfigEntities = parserConfigInfos(is, context);
        } catch (Exception e) {
            Ioc.getIoc().getLogger().e(e);
        }
        // Null when opening or parsing failed, because the assignment never ran; an empty list
        // when the document holds no menuItem element.
        return menuItemConfigEntities;
    }

    private static List<MenuItemConfigEntity> parserConfigInfos(InputStream xml, Context context) throws Exception {
        List<MenuItemConfigEntity> menuItemConfigs = null;
        MenuItemConfigEntity menuItemConfig = null;
        XmlPullParser pullParser = Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例
        pullParser.setInput(xml, "UTF-8"); //设置输入流 并指明编码方式
        int eventType = pullParser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    // The parser reports START_DOCUMENT before anything else, so the list exists
                    // before any END_TAG tries to add to it.
                    menuItemConfigs = new ArrayList<MenuItemConfigEntity>();
                    break;
                case XmlPullParser.START_TAG:
                    String name = pullParser.getName();
                    Resources resources = context.getResources();
                    if ("menuItem".equals(name)) {
                        // Child tags write into the entity made by the latest menuItem tag; a
                        // child tag before any menuItem hits a null entity, and the exception
                        // makes the whole result null.
                        menuItemConfig = new MenuItemConfigEntity();
                    } else if ("menuId".equals(name)) {
                        // getIdentifier returns 0 when the name matches no resource, so an unknown
                        // name leaves a 0 id instead of failing.
                        menuItemConfig.setMenuId(resources.getIdentifier(pullParser.nextText(), "id", context.getPackageName()));
                    } else if ("menuName".equals(name)) {
                        menuItemConfig.setMenuName(resources.getIdentifier(pullParser.nextText(), "string", context.getPackageName()));
                    } else if ("menuLogo".equals(name)) {
                        menuItemConfig.setMenuLogo(resources.getIdentifier(pullParser.nextText(), "drawable", context.getPackageName()));
                    } else if ("menuAction".equals(name)) {
                        menuItemConfig.setMenuAction(pullParser.nextText());
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // The entity is added only when its closing menuItem tag is reached, so a
                    // truncated element is never added.
                    if ("menuItem".equals(pullParser.getName()))
                        menuItemConfigs.add(menuItemConfig);
                    break;
                default:
                    break;
            }
            // nextText leaves the parser on the child's END_TAG, and next() steps past it; only
            // the menuItem END_TAG matters here.
            eventType = pullParser.next();
        }
        return menuItemConfigs;
    }

}

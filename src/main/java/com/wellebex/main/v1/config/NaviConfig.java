/*
 * Builds the list of navigation items from a raw XML resource and stores it to, or reads it from,
 * the local database through Ioc. getNaviConfig parses the file into NaviItemDB objects;
 * saveNaviInfo replaces the whole table with a given list; loadNaviInfo reads every row back.
 * Code, name and logo lookups each catch their own exceptions, so one bad value leaves that field
 * unset instead of losing the whole file.
 */
package com.wellebex.main.v1.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import com.wellebex.R;
import com.wellebex.core.app.Ioc;
import com.wellebex.core.db.sqlite.Selector;
import com.wellebex.main.v1.entity.db.NaviItemDB;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * @desc 从XML读取配置信息，保存在数据库, 读取缓存信息
 */
public class NaviConfig {

    public static void saveNaviInfo(List<NaviItemDB> naviInfos) {
        // Clearing first means the table holds only the new list, with no rows left from an
        // earlier save.
        Ioc.getIoc().getDb().deleteAll(NaviItemDB.class);
        Ioc.getIoc().getDb().saveAll(naviInfos);
    }

    public static List<NaviItemDB> loadNaviInfo() {
        Selector selector = Selector.from(NaviItemDB.class);
        // Selects every column of every row; no filter or order is applied.
        selector.select("*");
        return Ioc.getIoc().getDb().findAll(selector);
    }

    public static List<NaviItemDB> getNaviConfig(Context context) {
        List<NaviItemDB> naviConfigs = null;
        try (InputStream is = context.getResources().openRawResource(R.raw.wellebex_main_navi_config)) {
            // Null if opening or parsing throws; the per-field catches below keep most bad entries
            // from getting here.
            naviConfigs = parserConfigInfos(is, context);
        } catch (Exception e) {
            Ioc.getIoc().getLogger().e(e);
        }
        return naviConfigs;
    }

    private static List<NaviItemDB> parserConfigInfos(InputStream xml, Context context) throws Exception {
        List<NaviItemDB> naviConfigs = null;
        NaviItemDB naviConfig = null;

        XmlPullParser pullParser = Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例
        pullParser.setInput(xml, "UTF-8"); //设置输入流 并指明编码方式
        int eventType = pullParser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    naviConfigs = new ArrayList<NaviItemDB>();
                    break;
                case XmlPullParser.START_TAG:
                    String name = pullParser.getName();
                    Resources resources = context.getResources();
                    if ("naviItem".equals(name)) {
                        naviConfig = new NaviItemDB();
                    } else if ("naviCode".equals(name)) {
                        try {
                            // The name is resolved twice: text to string resource id, then id to
                            // its text. An unknown name gives id 0, getString(0) throws
                            // Resources.NotFoundException, and the catch logs it and leaves
                            // appCode unset.
                            naviConfig.setAppCode(context.getString(resources.getIdentifier(pullParser.nextText(), "string", context.getPackageName())));
                        } catch (Exception e) {
                            Ioc.getIoc().getLogger().e(e);
                        }
                    } else if ("naviName".equals(name)) {
                        try {
                            // Same two-step lookup as the code, so a missing string resource
                            // leaves the title unset.
                            naviConfig.setTitle(context.getString(resources.getIdentifier(pullParser.nextText(), "string", context.getPackageName())));
                        } catch (Exception e) {
                            Ioc.getIoc().getLogger().e(e);
                        }
                    } else if ("naviLogo".equals(name)) {
                        try {
                            // Stores the drawable id itself; an unknown name gives 0 rather than
                            // an exception.
                            naviConfig.setImgResId(resources.getIdentifier(pullParser.nextText(), "drawable", context.getPackageName()));
                        } catch (Exception e) {
                            Ioc.getIoc().getLogger().e(e);
                        }
                    } else if ("naviType".equals(name)) {
                        // Link type and link are stored as raw text with no catch, so an exception
                        // here makes the whole result null.
                        naviConfig.setLinkType(pullParser.nextText());
                    } else if ("naviLink".equals(name)) {
                        naviConfig.setLink(pullParser.nextText());
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if ("naviItem".equals(pullParser.getName()))
                        naviConfigs.add(naviConfig);
                    break;
                default:
                    break;
            }
            eventType = pullParser.next();
        }
        return naviConfigs;
    }

}

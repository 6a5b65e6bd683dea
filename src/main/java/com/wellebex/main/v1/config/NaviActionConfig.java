/*
 * Loads a raw XML resource that maps navigation codes to NaviActionEntity values and answers
 * lookups against it. Both public lookups share naviActionCache: the first call parses the file
 * through parserConfigInfos and later calls reuse the map. A failed load leaves the cache null, so
 * the next call tries again. An unknown code gives false from isNaviNeedPower and null from
 * getNaviAction.
 */
package com.wellebex.main.v1.config;

import android.content.Context;
import android.util.Xml;

import com.wellebex.R;
import com.wellebex.core.app.Ioc;
import com.wellebex.main.v1.entity.config.NaviActionEntity;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * @desc activity对应每个点击的 页面跳转 配置
 */
public class NaviActionConfig {

    /**
     * Shared instance that owns the cache; created on the first getInstance call.
     */
    private static NaviActionConfig naviActionConfig;

    /**
     * Null until the first successful parse; after that it is kept for the life of the instance.
     */
    private Map<String, NaviActionEntity> naviActionCache = null;

    public static NaviActionConfig getInstance() {
        // Later calls skip creation and return the same object, so every caller sees one cache.
        if (naviActionConfig == null) {
            synchronized (NaviActionConfig.class) {
                naviActionConfig = new NaviActionConfig();
            }
        }
        return naviActionConfig;
    }

    /**
     * 获取导航点击是否需要登陆
     */
    public boolean isNaviNeedPower(String key) {
        Context context = Ioc.getIoc().getApplication();
        // Parse only on first use; this block matches the one in getNaviAction.
        if (naviActionCache == null) {
            try (InputStream is = context.getResources().openRawResource(R.raw.wellebex_main_navi_action_config)) {
                naviActionCache = parserConfigInfos(is, context);
            } catch (Exception e) {
                Ioc.getIoc().getLogger().e(e);
            }
        }
        // A code missing from the file, or a failed load, falls through to false.
        if (naviActionCache != null && naviActionCache.get(key) != null) {
            return naviActionCache.get(key).isNeedPower();
        }
        return false;
    }

    /**
     * 获取导航条具体的跳转到的页面
     */
    public String getNaviAction(String key, boolean native2web) {
        Context context = Ioc.getIoc().getApplication();
        if (naviActionCache == null) {
            try (InputStream is = context.getResources().openRawResource(R.raw.wellebex_main_navi_action_config)) {
                naviActionCache = parserConfigInfos(is, context);
            } catch (Exception e) {
                Ioc.getIoc().getLogger().e(e);
            }
        }
        if (naviActionCache != null && naviActionCache.get(key) != null) {
            // native2web true returns the entry's webAction and false its nativeAction, e.g.
            // getNaviAction(code, true) gives the webAction text of that code's naviConfig
            // element.
            return native2web ? naviActionCache.get(key).getWebAction() : naviActionCache.get(key).getNativeAction();
        }
        return null;
    }

    private Map<String, NaviActionEntity> parserConfigInfos(InputStream xml, Context context) throws Exception {
        NaviActionEntity naviActionEntity = null;
        // key carries over between elements: a naviConfig without its own naviCode is stored under
        // the previous element's code, or under null for the first one.
        String key = null;
        Map<String, NaviActionEntity> naviActionTemp = null;

        XmlPullParser pullParser = Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例
        pullParser.setInput(xml, "UTF-8"); //设置输入流 并指明编码方式
        int eventType = pullParser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    naviActionTemp = new HashMap<String, NaviActionEntity>();
                    break;
                case XmlPullParser.START_TAG:
                    String name = pullParser.getName();
                    if ("naviConfig".equals(name)) {
                        naviActionEntity = new NaviActionEntity();
                    } else if ("naviCode".equals(name)) {
                        key = pullParser.nextText();
                    } else if ("needPower".equals(name)) {
                        // parseBoolean gives true only for "true" in any letter case; "1", "yes"
                        // or an empty tag give false.
                        naviActionEntity.setNeedPower(Boolean.parseBoolean(pullParser.nextText()));
                    } else if ("nativeAction".equals(name)) {
                        naviActionEntity.setNativeAction(pullParser.nextText());
                    } else if ("webAction".equals(name)) {
                        naviActionEntity.setWebAction(pullParser.nextText());
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if ("naviConfig".equals(pullParser.getName())) {
                        // Entries go into a HashMap, so a repeated naviCode replaces the earlier
                        // entry.
                        naviActionTemp.put(key, naviActionEntity);
                    }
                    break;
                default:
                    break;
            }
            eventType = pullParser.next();
        }
        return naviActionTemp;
    }

}

/*
 * Drives a grid of function entries for subclasses, which call initNavi from their layout setup.
 * The adapter is first filled from saved items, or from the bundled configuration when none are
 * saved. A server request then replaces the list and saves it, keeping only the items canOpen
 * accepts. Refresh start and end are reported to an optional listener, which must be set before
 * initNavi to receive the start. A tap goes through openNavi, which checks login for items that
 * need it, then prefers a URL link, then a native route, then the web action from
 * NaviActionConfig.
 */
package com.wellebex.main.v1.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.core.util.Handler_String;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.main.R;
import com.wellebex.main.v1.config.NaviActionConfig;
import com.wellebex.main.v1.config.NaviConfig;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.listener.NaviItemOnRefreshListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.main.NaviMenuRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能导航九宫格：先显示缓存的功能项（还没有缓存时是 raw 配置里的），再从服务器取导航菜单，缓存并显示
 * 应用能打开的那些；刷新的开始与结束告诉 NaviItemOnRefreshListener。点击一项：需要登录而未登录时提示，
 * 否则打开它的原生页面，没有原生页面时打开它的网页
 */
public abstract class NaviFragment extends WellebexBaseFragment {

    /** 导航菜单的链接类型：link 是网址 */
    private static final String LINK_TYPE_URL = "URL";
    /** 登录页（路由即类名） */
    private static final String ROUTE_USER_LOGIN = "com.wellebex.user.v1.activity.UserLoginActivity";

    @InjectView
    private GridView mainNaviGrid;

    /**
     * Created in initNavi, before the grid or the refresh callbacks use it.
     */
    private ListViewDataAdapter<NaviItemDB> naviAdapter;

    /**
     * May be null, in which case the start and end callbacks are skipped.
     */
    private NaviItemOnRefreshListener naviItemOnRefreshListener;

    public void setNaviItemOnRefreshListener(NaviItemOnRefreshListener naviItemOnRefreshListener) {
        this.naviItemOnRefreshListener = naviItemOnRefreshListener;
    }

    /**
     * Must run after the views are injected, since it sets the grid's adapter and click listener.
     */
    protected void initNavi() {
        naviAdapter = new ListViewDataAdapter<NaviItemDB>(new ViewHolderCreator<NaviItemDB>() {
            @Override
            public ViewHolderBase<NaviItemDB> createViewHolder(int position) {
                return new NaviViewHolder();
            }
        });
        mainNaviGrid.setAdapter(naviAdapter);
        mainNaviGrid.setOnItemClickListener(new OnItemClickEffectiveListener() {
            @Override
            public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
                openNavi(naviAdapter.getItem(position));
            }
        });
        // Saved items take priority; an empty saved list falls back to the bundled config, so the
        // grid is not blank before the server answers.
        List<NaviItemDB> naviItems = NaviConfig.loadNaviInfo();
        naviAdapter.refreshDataList(naviItems.isEmpty() ? NaviConfig.getNaviConfig(mParent) : naviItems);
        // The server refresh runs every time, even when saved items were shown.
        refreshNavi();
    }

    private void refreshNavi() {
        if (naviItemOnRefreshListener != null) {
            naviItemOnRefreshListener.onRefreshStart();
        }
        MainRequestManager.getNaviMenuRes(mParent, null, new IHttpRequestListener<NaviMenuRes>() {
            @Override
            public void onSuccess(NaviMenuRes res, List<NaviMenuRes> list, String message) {
                List<NaviItemDB> naviItems = new ArrayList<NaviItemDB>();
                // Each menu becomes an item, and those canOpen rejects are dropped before saving,
                // so only openable server items are saved and shown.
                for (NaviMenuRes menu : list) {
                    NaviItemDB item = new NaviItemDB(menu);
                    if (canOpen(item)) {
                        naviItems.add(item);
                    }
                }
                NaviConfig.saveNaviInfo(naviItems);
                naviAdapter.refreshDataList(naviItems);
                endRefresh();
            }

            @Override
            public void onFail(String code, String message) {
                // A failure keeps whatever the grid already shows and only ends the refresh.
                endRefresh();
            }
        });
    }

    private void endRefresh() {
        if (naviItemOnRefreshListener != null) {
            naviItemOnRefreshListener.onRefreshEnd();
        }
    }

    /**
     * 应用能打开的功能：网址，或者有原生页面或网页的功能编码
     */
    static boolean canOpen(NaviItemDB item) {
        // An item is openable if its link type is URL, or if its app code has a non-blank native
        // or web action. Because || short-circuits, a URL item passes before any action is looked
        // up.
        NaviActionConfig actions = NaviActionConfig.getInstance();
        return LINK_TYPE_URL.equals(item.getLinkType())
                || !Handler_String.isBlank(actions.getNaviAction(item.getAppCode(), false))
                || !Handler_String.isBlank(actions.getNaviAction(item.getAppCode(), true));
    }

    private void openNavi(NaviItemDB item) {
        NaviActionConfig actions = NaviActionConfig.getInstance();
        String nativeAction = actions.getNaviAction(item.getAppCode(), false);
        // The login check comes first, so an item that needs it, when there is no access token,
        // never opens, not even a URL item; the user is sent to the login page instead.
        if (actions.isNaviNeedPower(item.getAppCode()) && Handler_String.isBlank(BaseRequestManager.getAccessToken())) {
            showToast(getString(R.string.wellebex_main_navi_need_login));
            IntentUtils.startActivity(mParent, ROUTE_USER_LOGIN, (Bundle) null);
        } else if (LINK_TYPE_URL.equals(item.getLinkType())) {
            openWeb(item.getLink());
        } else if (!Handler_String.isBlank(nativeAction)) {
            IntentUtils.startActivity(mParent, nativeAction, (Bundle) null);
        } else {
            // Reached when the item is not a URL and has no native action, so the web action for
            // its app code is opened.
            openWeb(actions.getNaviAction(item.getAppCode(), true));
        }
    }

    /**
     * 打开网页；以 / 开头的是医院服务器上的路径
     */
    private void openWeb(String url) {
        // A path such as /a/b is appended to the REST server base, giving base + "/a/b"; anything
        // else is treated as a full URL.
        if (url.startsWith("/")) {
            url = WellebexServerManager.getWellebexRestServer() + url;
        }
        // ACTION_VIEW hands the URL to whichever app handles viewing it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Holder for one grid cell; createView keeps the views that showData fills.
     */
    private static class NaviViewHolder extends ViewHolderBase<NaviItemDB> {
        private ImageView img;
        private TextView title;

        @Override
        public View createView(LayoutInflater layoutInflater) {
            View view = layoutInflater.inflate(R.layout.wellebex_main_navi_item, null);
            img = (ImageView) view.findViewById(R.id.main_navi_item_img);
            title = (TextView) view.findViewById(R.id.main_navi_item_tv);
            return view;
        }

        @Override
        public void showData(int position, NaviItemDB item, View view) {
            title.setText(item.getTitle());
            // A non-zero resource id means a bundled icon; zero means the image URL is loaded
            // through ImageLoader.
            if (item.getImgResId() != 0) {
                img.setImageResource(item.getImgResId());
            } else {
                ImageLoader.getInstance().displayImage(item.getImg(), img);
            }
        }
    }
}

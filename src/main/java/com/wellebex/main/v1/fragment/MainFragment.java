/*
 * Hosts the home page: it wires the pull-to-refresh layout and places the banner fragment and a
 * HosMainFragment into their containers, then fetches the banners and keeps them as BannerItemDB
 * (the banner fragment shows the kept ones). It also serves as the refresh listener for a
 * navigation fragment, so that fragment can show and hide the spinner; pulling reloads both.
 */
package com.wellebex.main.v1.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.app.Ioc;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.db.BannerItemDB;
import com.wellebex.main.v1.listener.NaviItemOnRefreshListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.main.BannerInfoRes;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName:MainFragment <br/>
 * Function: 主页fragment
 */

public class MainFragment extends WellebexBaseFragment implements SwipeRefreshLayout.OnRefreshListener, NaviItemOnRefreshListener
{
    private FragmentManager fragmentManager;
    @InjectView
    private LinearLayout wellebexWholeView;
    @InjectView
    private View mainDivideSpace;
    @InjectView
    private SwipeRefreshLayout mainSwipeRefreshView;
    private NaviItemOnRefreshListener naviItemOnRefreshListener;

    @Override
    protected int getLayoutId()
    {
        return R.layout.wellebex_main_fragment;
    }

    @Override
    protected void initLayout()
    {
        mainSwipeRefreshView.setOnRefreshListener(this);
        //设置下拉刷新显示圆圈的颜色
        mainSwipeRefreshView.setColorSchemeResources(R.color.wellebex_topic_blue,R.color.wellebex_topic_orange,R.color.wellebex_topic_red,R.color.wellebex_topic_green);
        //初始化显示banner和医生推荐
        switchFragment(R.id.main_window_content,0);
        // The hospital main fragment fills the navigation container, while the call above uses
        // code 0 for the banner.
        switchFragment(R.id.main_Navi_Fragment_Container,new HosMainFragment());
        loadBanner();
    }

    /**
     * 从服务器取首页banner，存为BannerItemDB，再重新显示banner
     */
    private void loadBanner()
    {
        MainRequestManager.getBannerRes(mParent, null, new IHttpRequestListener<BannerInfoRes>()
        {
            @Override
            public void onSuccess(BannerInfoRes res, List<BannerInfoRes> list, String message)
            {
                List<BannerItemDB> banners = new ArrayList<BannerItemDB>();
                for (BannerInfoRes banner : list)
                {
                    banners.add(new BannerItemDB(banner));
                }
                Ioc.getIoc().getDb().deleteAll(BannerItemDB.class);
                Ioc.getIoc().getDb().saveAll(banners);
                if (isAdded())
                {
                    switchFragment(R.id.main_window_content, 0);
                }
            }

            @Override
            public void onFail(String code, String message)
            {
            }
        });
    }

    /**
     * 根据fragment编号替换布局中的fragment
     * @param replaceId --容纳fragment的布局id
     * @param fragmentId --fragment编号
     */
    private void switchFragment(int replaceId, int fragmentId)
    {
        // Only code 0 maps to a fragment, BannerFragment; any other code does nothing.
        switch (fragmentId)
        {
            case 0: // 首页主窗口
                switchFragment(replaceId, new BannerFragment());
                break;
            default:
                break;
        }

    }

    /**
     * 替换布局中的fragment
     * @param replaceId --容纳fragment的布局id
     * @param fragment --要显示的fragment
     */
    private void switchFragment(int replaceId,Fragment fragment)
    {
        // A NaviFragment gets this fragment as its listener, so its refresh start and end calls
        // drive the spinner.
        if(fragment instanceof NaviFragment)
        {
            ((NaviFragment)fragment).setNaviItemOnRefreshListener(this);
        }
        // The parts of the page are this fragment's children, with no back-stack entry: Back leaves
        // the home page whole.
        fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction().replace(replaceId,fragment).commit();
    }

    /*----下拉刷新------*/
    @Override
    public void onRefresh()
    {
        // Reloads the banners and a new hospital main fragment, whose navigation refresh ends the spinner.
        loadBanner();
        switchFragment(R.id.main_Navi_Fragment_Container,new HosMainFragment());
    }

    /*监听点击子包foot进行刷新，开始和结束*/
    @Override
    public void onRefreshStart()
    {
        mainSwipeRefreshView.setRefreshing(true);
    }

    @Override
    public void onRefreshEnd()
    {
        mainSwipeRefreshView.setRefreshing(false);
    }
}

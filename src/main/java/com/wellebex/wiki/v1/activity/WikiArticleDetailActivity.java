package com.wellebex.wiki.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;
import com.wellebex.umeng.manager.ShareContentManager;
import com.wellebex.wiki.v1.config.WikiArticleDetailConfig;

/**
 * wiki文章详情页面
 */
public class WikiArticleDetailActivity extends WellebexBaseActivity implements IUserStatusListener {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private LinearLayout wellebexWholeView;

    private WikiArticleDetailConfig articleDetailConfig;

    private long wikiBoardId;
    private long articleId;
    private String articleName;
    //是否关注
    private boolean isFocused = false;

    //分享
    private View wikiArticleShareFavBtn;
    private View wikiArticleShareFontBtn;
    private TextView wikiArticleShareFavText;
    private ShareContentManager shareContentManager;
    private View customShareView;
    private MenuShareRes wikiArticleShareInfo;

    private int dimenSuit;

    static {
        fixHelper.fixfunc(new int[]{8761, 8762, 8763, 8764, 8765, 8766, 8767, 8768, 8769, 8770, 8771, 8772, 8773, 8774,
                8775, 8776});
    }

    static View access$000(WikiArticleDetailActivity activity) {
        return activity.wikiArticleShareFavBtn;
    }

    static boolean access$100(WikiArticleDetailActivity activity) {
        return activity.isFocused;
    }

    static int access$1000() {
        return EMPTY_VIEW;
    }

    static View access$1100(WikiArticleDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1200(WikiArticleDetailActivity activity) {
        activity.checkFollowArticleStatus();
    }

    static void access$1300(WikiArticleDetailActivity activity) {
        activity.setUnFollowStatus();
    }

    static void access$1400(WikiArticleDetailActivity activity) {
        activity.endProgress();
    }

    static void access$1500(WikiArticleDetailActivity activity) {
        activity.getWikiArticleDetail();
    }

    static int access$1600() {
        return FAIL_VIEW;
    }

    static View access$1700(WikiArticleDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1800(WikiArticleDetailActivity activity) {
        activity.setFollowStatus();
    }

    static View access$1900(WikiArticleDetailActivity activity) {
        return activity.customShareView;
    }

    static void access$200(WikiArticleDetailActivity activity) {
        activity.unFollowArticle();
    }

    static MenuShareRes access$2000(WikiArticleDetailActivity activity) {
        return activity.wikiArticleShareInfo;
    }

    static MenuShareRes access$2002(WikiArticleDetailActivity activity, MenuShareRes shareInfo) {
        activity.wikiArticleShareInfo = shareInfo;
        return shareInfo;
    }

    static long access$2100(WikiArticleDetailActivity activity) {
        return activity.articleId;
    }

    static void access$300(WikiArticleDetailActivity activity) {
        activity.followArticle();
    }

    static ShareContentManager access$400(WikiArticleDetailActivity activity) {
        return activity.shareContentManager;
    }

    static ShareContentManager access$402(WikiArticleDetailActivity activity, ShareContentManager manager) {
        activity.shareContentManager = manager;
        return manager;
    }

    static int access$500(WikiArticleDetailActivity activity) {
        return activity.dimenSuit;
    }

    static int access$502(WikiArticleDetailActivity activity, int value) {
        activity.dimenSuit = value;
        return value;
    }

    static WikiArticleDetailConfig access$600(WikiArticleDetailActivity activity) {
        return activity.articleDetailConfig;
    }

    static void access$700(WikiArticleDetailActivity activity) {
        activity.endProgress();
    }

    static int access$800() {
        return SUCCESS_VIEW;
    }

    static View access$900(WikiArticleDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void initLayout();


    private native boolean getInitData();

    private native void checkFollowArticleStatus();

    private native void followArticle();

    private native void unFollowArticle();

    private native void setFollowStatus();

    private native void setUnFollowStatus();

    private native void initCustomShareView();

    /**
     * 获取文章详情请求
     */
    private native void getWikiArticleDetail();

    /**
     * 分享按钮相应点击事件
     */
    OnClickEffectiveListener shareViewBtnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{378, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{99, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };


    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    public native void onDestroy();


    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();
}

/*
 * Shows one wiki article with a bottom bar for favouriting it and choosing the font size, plus a
 * toolbar share action. initLayout checks the article id, builds the toolbar,
 * WikiArticleDetailConfig and the bottom bar, then requests the article.
 * WikiArticleDetailActivityClosure2 renders the reply and fetches the favourite state when an
 * access token exists. The favourite button calls follow or unfollow depending on isFocused, and
 * Closure3, 4 and 5 set the shown state from the server replies. Share info is fetched on the
 * first share tap and kept, with its ShareContentManager, for later taps.
 */
package com.wellebex.wiki.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.MenuRequestManager;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;
import com.wellebex.umeng.manager.ShareContentManager;
import com.wellebex.wiki.R;
import com.wellebex.wiki.v1.config.WikiArticleDetailConfig;
import com.wellebex.wiki.v1.dialog.WikiArticleFontSetDialog;

/**
 * wiki文章详情页面
 */
public class WikiArticleDetailActivity extends WellebexBaseActivity implements IUserStatusListener {

    /**
     * Intent extra keys, also used by onSaveInstanceState to store the same values and by
     * initBundle to read them back.
     */
    public static final String EXTRA_ARTICLE_ID = "articleId";
    public static final String EXTRA_ARTICLE_NAME = "articleName";
    public static final String EXTRA_BOARD_ID = "wikiBoardId";
    /**
     * Saved-state key for the chosen font level.
     */
    private static final String STATE_DIMEN_SUIT = "dimenSuit";
    /** 默认字体档位：中 */
    private static final int DEFAULT_DIMEN_SUIT = 1;
    /**
     * Class name of the login screen, opened by name through IntentUtils when someone favourites
     * without an access token.
     */
    private static final String ROUTE_USER_LOGIN = "com.wellebex.user.v1.activity.UserLoginActivity";
    /**
     * Type sent with the share info request.
     */
    private static final String SHARE_TYPE_ARTICLE = "article";

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private LinearLayout wellebexWholeView;

    /**
     * Built in initLayout around wellebexWholeView; receives the article data and the font level.
     */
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
    /**
     * Bottom bar inflated in initCustomShareView; holds the favourite and font buttons.
     */
    private View customShareView;
    /**
     * Null until the first successful share info request. Once it is set, shareContentManager is
     * set too, and the menu listener relies on this when it calls showShareBoard.
     */
    private MenuShareRes wikiArticleShareInfo;

    /**
     * Current font level, starting at DEFAULT_DIMEN_SUIT. It is restored across recreation,
     * changed by the font dialog and used as that dialog's starting level.
     */
    private int dimenSuit;

    static {
        fixHelper.fixfunc(new int[]{8761, 8762, 8763, 8764, 8765, 8766, 8767, 8768, 8769, 8770, 8771, 8772, 8773, 8774,
                8775, 8776});
    }

    /**
     * Static accessors that the helper classes and anonymous listeners use to read and write
     * private fields and call private methods; access$800, access$1000 and access$1600 return the
     * status constants passed to setViewByStatus.
     */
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

    /**
     * Each accessor ending in 02 assigns the field and returns the value it assigned.
     */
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
    protected int getLayoutId() {
        return R.layout.wiki_main_article_detail;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // The default is set before the bundle check, so a start with no saved state uses level 1.
        dimenSuit = DEFAULT_DIMEN_SUIT;
        if (savedInstanceState != null) {
            wikiBoardId = savedInstanceState.getLong(EXTRA_BOARD_ID);
            articleId = savedInstanceState.getLong(EXTRA_ARTICLE_ID);
            articleName = savedInstanceState.getString(EXTRA_ARTICLE_NAME);
            // The default also covers a saved bundle that lacks the key.
            dimenSuit = savedInstanceState.getInt(STATE_DIMEN_SUIT, DEFAULT_DIMEN_SUIT);
        }
    }

    @Override
    protected void initLayout() {
        // getInitData returns true when articleId is not positive, for example 0 when no id was
        // restored. In that case the page closes before any view is built or any request is sent.
        if (getInitData()) {
            finish();
            return;
        }
        // Falls back to the generic article title when no name is known.
        wellebexToolBar.setTitle(TextUtils.isEmpty(articleName) ? getString(R.string.wiki_article_title) : articleName);
        wellebexToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        wellebexToolBar.inflateMenu(R.menu.wiki_article_detail_menu);
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
        articleDetailConfig = new WikiArticleDetailConfig(this, wellebexWholeView);
        // Applies the restored or default level as soon as the config exists.
        articleDetailConfig.setFontSize(dimenSuit);
        // The bottom bar must exist before any reply reaches setFollowStatus or setUnFollowStatus,
        // because both write to its views.
        initCustomShareView();
        // Removed again in onDestroy.
        registerLoginObserver(this);
        getWikiArticleDetail();
    }

    /**
     * @return 没有文章时为 true，页面关闭
     */
    private boolean getInitData() {
        return articleId <= 0;
    }

    private void checkFollowArticleStatus() {
        // The reply goes to Closure3, which marks the article favourited only on a true reply;
        // false, null and failed replies all show it as unfavourited.
        WikiRequestManager.isFavArticle(this, articleId, new WikiArticleDetailActivityClosure3(this));
    }

    /**
     * 收藏需要登录，未登录时打开登录页
     */
    private void followArticle() {
        // An empty access token means no signed-in user. The login screen opens and no request is
        // sent, so the button stays unfavourited until onUserLogin rechecks the state.
        if (TextUtils.isEmpty(BaseRequestManager.getAccessToken())) {
            IntentUtils.startActivity(this, ROUTE_USER_LOGIN, (Bundle) null);
            return;
        }
        // On success, Closure4 posts FavArticleUpdateEvent, which makes MyWikiListActivity reload
        // on its next resume, and then marks the button favourited.
        WikiRequestManager.addFavArticle(this, articleId, new WikiArticleDetailActivityClosure4(this));
    }

    private void unFollowArticle() {
        // Closure5 posts the same event on success and then marks the button unfavourited. There
        // is no token check here: isFocused becomes true only through requests made while signed
        // in, and onUserLogout resets it.
        WikiRequestManager.delFavArticle(this, articleId, new WikiArticleDetailActivityClosure5(this));
    }

    /**
     * isFocused, the label and the button's selected state change together; the click listener
     * reads isFocused to choose between follow and unfollow.
     */
    private void setFollowStatus() {
        isFocused = true;
        wikiArticleShareFavText.setText(R.string.wiki_article_faved);
        wikiArticleShareFavBtn.setSelected(true);
    }

    private void setUnFollowStatus() {
        isFocused = false;
        wikiArticleShareFavText.setText(R.string.wiki_article_fav);
        wikiArticleShareFavBtn.setSelected(false);
    }

    /**
     * 收藏与字体按钮，在页面底部
     */
    private void initCustomShareView() {
        ViewGroup container = (ViewGroup) findViewById(R.id.wiki_article_share_container);
        // Inflated with attachToRoot false and then added by hand, so the layout params are
        // generated from container.
        customShareView = LayoutInflater.from(this).inflate(R.layout.wiki_article_share_custom, container, false);
        container.addView(customShareView);
        wikiArticleShareFavBtn = customShareView.findViewById(R.id.wiki_article_share_fav_btn);
        wikiArticleShareFontBtn = customShareView.findViewById(R.id.wiki_article_share_font_btn);
        wikiArticleShareFavText = (TextView) customShareView.findViewById(R.id.wiki_article_share_fav_text);
        wikiArticleShareFavBtn.setOnClickListener(shareViewBtnClickListener);
        wikiArticleShareFontBtn.setOnClickListener(shareViewBtnClickListener);
        // The button starts unfavourited until a status check answers.
        setUnFollowStatus();
    }

    /**
     * 获取文章详情请求
     */
    private void getWikiArticleDetail() {
        // The retry click on the failure view calls this again, through Closure2x1.
        WikiRequestManager.getWikiArticleDetailRes(this, articleId, wikiBoardId, new WikiArticleDetailActivityClosure2(this));
    }

    /**
     * 分享按钮相应点击事件
     */
    OnClickEffectiveListener shareViewBtnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{378, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // Serves both bottom buttons: the favourite button is recognised by identity, and any
            // other view is treated as the font button.
            WikiArticleDetailActivity activity = WikiArticleDetailActivity.this;
            if (v == access$000(activity)) {
                // Toggles: unfollow when the article is currently favourited, follow otherwise.
                if (access$100(activity)) {
                    access$200(activity);
                } else {
                    access$300(activity);
                }
                return;
            }
            // The share board exists only after a share tap has succeeded; if it exists, it is
            // closed before the font dialog opens.
            if (access$400(activity) != null) {
                access$400(activity).dismissShareBoard();
            }
            // The dialog opens at the current level, and Closure1x1 stores the chosen level and
            // applies it.
            new WikiArticleFontSetDialog(activity, access$500(activity),
                    new WikiArticleDetailActivityClosure1x1(this, activity)).show();
        }
    };

    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{99, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            WikiArticleDetailActivity activity = WikiArticleDetailActivity.this;
            if (item.getItemId() == R.id.wiki_menu_share) {
                // The first tap fetches the share info, and Closure6x1 caches it with a new
                // ShareContentManager and shows the board. Later taps reuse that manager without a
                // request.
                if (access$2000(activity) == null) {
                    MenuRequestManager.getShareInfoRes(activity, SHARE_TYPE_ARTICLE, access$2100(activity),
                            new WikiArticleDetailActivityClosure6x1(this, activity));
                } else {
                    access$400(activity).showShareBoard();
                }
            }
            // Returns true for every menu item, so every click counts as handled.
            return true;
        }
    };


    /**
     * 分享交给系统的分享页，没有要处理的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // All four values are stored, so a recreated activity passes the articleId check and keeps
        // its title and font level.
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_BOARD_ID, wikiBoardId);
        outState.putLong(EXTRA_ARTICLE_ID, articleId);
        outState.putString(EXTRA_ARTICLE_NAME, articleName);
        outState.putInt(STATE_DIMEN_SUIT, dimenSuit);
    }

    @Override
    public void onDestroy() {
        unregisterLoginObserver(this);
        // Null until a share info reply has arrived.
        if (shareContentManager != null) {
            shareContentManager.dismissShareBoard();
        }
        super.onDestroy();
    }


    @Override
    public void onUserLogin() {
        // After signing in, for example from the login screen that followArticle opened, the real
        // favourite state is fetched.
        checkFollowArticleStatus();
    }

    @Override
    public void onUserLogout() {
        // Without a user there is no favourite, so the button is reset and isFocused becomes
        // false.
        setUnFollowStatus();
    }
}

/*
 * Sends the health-article calls of module 60400, each building its URL through url, which reads
 * the current hospital id at call time. Listing has two steps: getWikiArticleListRes returns a
 * module's categories with the first page of one category, and getWikiSearchPageArticleRes fetches
 * single pages. The three favourite calls share favPost, which sends only the article id and
 * expects a Boolean.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDetailRes;
import com.wellebex.netbus.v1.response.wiki.WikiArticleListRes;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticlePageListRes;
import com.wellebex.netbus.v1.response.wiki.WikiSearchPageArticleRes;

/**
 * 健康百科：文章分类与文章列表、文章详情、收藏
 */
public class WikiRequestManager extends BaseRequestManager {
    private static final String MODULE_CODE = "60400";
    private static final String SUB_CODE_101 = "101";// 模块的分类与第一页文章
    private static final String SUB_CODE_102 = "102";// 分类的一页文章
    private static final String SUB_CODE_103 = "103";// 文章详情
    private static final String SUB_CODE_104 = "104";// 是否收藏了文章
    private static final String SUB_CODE_105 = "105";// 收藏文章
    private static final String SUB_CODE_106 = "106";// 取消收藏
    private static final String SUB_CODE_107 = "107";// 我收藏的文章

    private static String url(String subCode) {
        return WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), MODULE_CODE, subCode);
    }

    /**
     * 模块的文章分类，与分类 boardId（为 0 时第一个分类）的第一页文章
     */
    public static void getWikiArticleListRes(Context context, long moduleId, long boardId, int pageSize,
                                             IHttpRequestListener<WikiArticleListRes> callback) {
        BaseJSONObject param = new BaseJSONObject();
        // The module id is sent under the key metaId.
        param.put("metaId", moduleId);
        // Example: boardId 0 returns the categories together with the first category's first page.
        param.put("boardId", boardId);
        param.put("pageSize", pageSize);
        CloudUtil.ajaxPost(url(SUB_CODE_101), param, getRestRequestHeader(true), context, new CommonCallBack(callback), WikiArticleListRes.class, getBaseSecurityConfig());
    }

    /**
     * 分类的一页文章
     */
    public static void getWikiSearchPageArticleRes(Context context, long metaId, int pageNum, int pageSize,
                                                   IHttpRequestListener<WikiSearchPageArticleRes> callback) {
        BaseJSONObject param = new BaseJSONObject();
        param.put("metaId", metaId);
        // Paging here uses pageNum, while modules 60030 and 60050 use curPage.
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        CloudUtil.ajaxPost(url(SUB_CODE_102), param, getRestRequestHeader(true), context, new CommonCallBack(callback), WikiSearchPageArticleRes.class, getBaseSecurityConfig());
    }

    public static void getWikiArticleDetailRes(Context context, long knlId, long boardId,
                                               IHttpRequestListener<WikiArticleDetailRes> callback) {
        BaseJSONObject param = new BaseJSONObject();
        // Detail sends the category boardId along with the article id.
        param.put("knlId", knlId);
        param.put("boardId", boardId);
        CloudUtil.ajaxPost(url(SUB_CODE_103), param, getRestRequestHeader(true), context, new CommonCallBack(callback), WikiArticleDetailRes.class, getBaseSecurityConfig());
    }

    /**
     * 登录的用户是否收藏了文章
     */
    public static void isFavArticle(Context context, long knlId, IHttpRequestListener<Boolean> callback) {
        favPost(context, SUB_CODE_104, knlId, callback);
    }

    public static void addFavArticle(Context context, long knlId, IHttpRequestListener<Boolean> callback) {
        favPost(context, SUB_CODE_105, knlId, callback);
    }

    public static void delFavArticle(Context context, long knlId, IHttpRequestListener<Boolean> callback) {
        favPost(context, SUB_CODE_106, knlId, callback);
    }

    /**
     * Fixes Boolean.class as the response type for all three favourite calls, which differ only in
     * sub code.
     */
    private static void favPost(Context context, String subCode, long knlId, IHttpRequestListener<Boolean> callback) {
        BaseJSONObject param = new BaseJSONObject();
        param.put("knlId", knlId);
        CloudUtil.ajaxPost(url(subCode), param, getRestRequestHeader(true), context, new CommonCallBack(callback), Boolean.class, getBaseSecurityConfig());
    }

    /**
     * 登录的用户收藏的文章，新收藏的在前
     */
    public static void getMyArticlePageListRes(Context context, int pageNum, int pageSize,
                                               IHttpRequestListener<WikiMyArticlePageListRes> callback) {
        BaseJSONObject param = new BaseJSONObject();
        // Same pageNum and pageSize keys as the category page call.
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        CloudUtil.ajaxPost(url(SUB_CODE_107), param, getRestRequestHeader(true), context, new CommonCallBack(callback), WikiMyArticlePageListRes.class, getBaseSecurityConfig());
    }
}

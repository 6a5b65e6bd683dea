/*
 * Shows one category's articles in a paged list. The PagedListDataModel is created with this
 * fragment as its data handler, and its loadData calls back into this fragment's loadData with a
 * page number, a page size and a refresh flag. Results go back to the model through loadMoreData,
 * and failures go through loadFail. A first page given through setFirstPage replaces the first
 * request once. Clicking a row opens the article's detail screen.
 */
package com.wellebex.wiki.v1.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import com.wellebex.netbus.v1.response.wiki.WikiSearchPageArticleRes;
import com.wellebex.wiki.R;
import com.wellebex.wiki.v1.activity.WikiArticleDetailActivity;
import com.wellebex.wiki.v1.viewholder.WikiArticleViewHolder;

import java.util.List;

/**
 * 一个文章分类的文章列表：分页，下拉刷新，点击打开文章。参数 metaId 为分类Id；
 * 文章列表页已取到的第一页由 setFirstPage 给出
 */
public class WikiArticleListFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {

    /**
     * Argument key for the category id, read with getLong, so a missing key reads as 0.
     */
    public static final String ARG_META_ID = "metaId";

    @InjectView
    private RefreshAndMoreListView wikiArticleLvList;
    private PagedListDataModel<WikiArticleDigestRes> pageListDataModel;
    private List<WikiArticleDigestRes> firstPage;
    /**
     * Total count that goes with firstPage and is handed to the model with it.
     */
    private int total;

    /**
     * 已取到的第一页，显示时不再请求
     */
    public void setFirstPage(List<WikiArticleDigestRes> firstPage, int total) {
        // Must be called before the list loads; a first page supplied later is never shown.
        this.firstPage = firstPage;
        this.total = total;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wiki_fragment_article_list;
    }

    @Override
    protected void initLayout() {
        final PagedListViewDataAdapter<WikiArticleDigestRes> adapter = new PagedListViewDataAdapter<>(new ViewHolderCreator<WikiArticleDigestRes>() {
            @Override
            public ViewHolderBase<WikiArticleDigestRes> createViewHolder(int position) {
                return new WikiArticleViewHolder();
            }
        });
        wikiArticleLvList.setOnItemClickListener(new OnItemClickEffectiveListener() {
            @Override
            public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
                // The data index is the list position minus one.
                WikiArticleDigestRes item = (WikiArticleDigestRes) pageListDataModel.getViewItem(position - 1);
                startActivity(new Intent(mParent, WikiArticleDetailActivity.class)
                        .putExtra(WikiArticleDetailActivity.EXTRA_ARTICLE_ID, item.getKnlId())
                        .putExtra(WikiArticleDetailActivity.EXTRA_ARTICLE_NAME, item.getTitle())
                        .putExtra(WikiArticleDetailActivity.EXTRA_BOARD_ID, item.getBoardType()));
            }
        });
        pageListDataModel = new PagedListDataModel<>(adapter, this, wikiArticleLvList);
        wikiArticleLvList.setAdapter(adapter);
        // Starts loading through the model, which was given this fragment as its data handler.
        pageListDataModel.loadData();
    }

    @Override
    public void loadData(int page, int pageSize, final boolean isRefresh) {
        // The preset page is used once and then cleared, so a later refresh of page 1 goes to the
        // server.
        if (page == 1 && firstPage != null) {
            // Passed as a refresh, so it replaces whatever the list holds.
            pageListDataModel.loadMoreData(true, firstPage, total);
            firstPage = null;
            return;
        }
        // getArguments() must be non-null, or this throws.
        WikiRequestManager.getWikiSearchPageArticleRes(mParent, getArguments().getLong(ARG_META_ID), page, pageSize,
                new IHttpRequestListener<WikiSearchPageArticleRes>() {
                    @Override
                    public void onSuccess(WikiSearchPageArticleRes res, List<WikiSearchPageArticleRes> list, String message) {
                        // isRefresh is final so the callback can use it to choose between
                        // replacing and appending.
                        pageListDataModel.loadMoreData(isRefresh, res.getKnowleggeVoList(), res.getTotal());
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // The model is told of the failure before the server's message is shown.
                        pageListDataModel.loadFail();
                        showToast(message);
                    }
                });
    }
}

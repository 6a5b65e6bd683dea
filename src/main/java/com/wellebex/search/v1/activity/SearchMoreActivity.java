/*
 * Lists every hit of one search kind, page by page. The keyword, type name and title are restored
 * in initBundle and saved again in onSaveInstanceState. initLayout turns the type name into a
 * GlobalSearchType and shows the empty view if the keyword or the type is missing. Otherwise a
 * paged data model ties together the adapter, this activity as page handler, and the list view;
 * loadData sends one request per page, and its listener hands the page back to the model. Taps
 * reuse SearchMainActivity.openResult.
 */
package com.wellebex.search.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.util.ImageUtil;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局搜索一类（searchType）的全部结果，分页；点击打开医生主页或医生列表
 */
public class SearchMoreActivity extends WellebexBaseActivity implements PagedListDataModel.PagedListDataHandler {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private RefreshAndMoreListView searchLvResult;
    private PagedListViewDataAdapter<Object> mAdapter;
    private PagedListDataModel<Object> pageListDataModel;

    private int searchNum;
    private String searchType;
    private String searchKey;
    private String searchTitle;
    /**
     * Null until getInitData finds a matching type; both the row views and each page request read
     * it.
     */
    private MainRequestManager.GlobalSearchType searchTyleEnum;
    /**
     * Avatar options for the row views; built in initListView before the adapter can create any
     * row.
     */
    private DisplayImageOptions option;

    static {
        fixHelper.fixfunc(new int[]{2370, 2371, 2372, 2373, 2374, 2375, 2376, 2377});
    }

    /**
     * Static accessors for the listener classes in this package; each returns one private field or
     * forwards to parseData.
     */
    static DisplayImageOptions access$000(SearchMoreActivity activity) {
        return activity.option;
    }

    static MainRequestManager.GlobalSearchType access$100(SearchMoreActivity activity) {
        return activity.searchTyleEnum;
    }

    static List access$200(SearchMoreActivity activity, List data) {
        return activity.parseData(data);
    }

    static PagedListDataModel access$300(SearchMoreActivity activity) {
        return activity.pageListDataModel;
    }

    static PagedListViewDataAdapter access$400(SearchMoreActivity activity) {
        return activity.mAdapter;
    }

    static RefreshAndMoreListView access$500(SearchMoreActivity activity) {
        return activity.searchLvResult;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // Reads the values that onSaveInstanceState wrote under the same keys; without saved
        // state, the fields are left unchanged.
        if (savedInstanceState != null) {
            searchKey = savedInstanceState.getString("searchKey");
            searchType = savedInstanceState.getString("searchType");
            searchTitle = savedInstanceState.getString("searchTitle");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_search_more_activity;
    }

    /**
     * @return 是否有关键字与已知的搜索类型
     */
    private boolean getInitData() {
        // The loop does not stop at a match, so with duplicate type names the last one wins; a
        // null searchType matches none.
        for (MainRequestManager.GlobalSearchType type : MainRequestManager.GlobalSearchType.values()) {
            if (type.getTypeName().equals(searchType)) {
                searchTyleEnum = type;
            }
        }
        return searchKey != null && searchTyleEnum != null;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(searchTitle);
        wellebexToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getInitData()) {
            initListView();
        } else {
            setViewByStatus(EMPTY_VIEW);
        }
    }

    private void initListView() {
        // The options must exist before the adapter is made, because every row view takes them
        // through the view holder creator.
        option = ImageUtil.getDoctorDisplayOptions(false, R.drawable.wellebex_app_default_doc_avatar);
        mAdapter = new PagedListViewDataAdapter<Object>(new SearchMoreActivityClosure(this));
        // The model receives this activity as its PagedListDataHandler, so page loads come back
        // through loadData.
        pageListDataModel = new PagedListDataModel<Object>(mAdapter, this, searchLvResult);
        searchLvResult.setAdapter(mAdapter);
        searchLvResult.setOnItemClickListener(new SearchMoreActivityClosure2(this));
        searchLvResult.refreshBegin();
    }

    @Override
    public void loadData(int pageNum, int pageSize, boolean isRefresh) {
        // Passes the stored type, whereas the main search passes null. isRefresh travels with the
        // listener, so the reply is handed back with the same flag.
        MainRequestManager.getGlobalSearchV2ResultRes(this, searchKey, pageNum, pageSize, searchTyleEnum,
                new SearchMoreActivityClosure3(this, isRefresh));
    }

    private List<Object> parseData(List<?> data) {
        // A null list becomes empty, so a reply with no matching group still reaches the model as
        // a page of nothing; the copy also widens the element type to Object.
        return data == null ? new ArrayList<Object>() : new ArrayList<Object>(data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("searchKey", searchKey);
        outState.putString("searchType", searchType);
        outState.putString("searchTitle", searchTitle);
    }
}

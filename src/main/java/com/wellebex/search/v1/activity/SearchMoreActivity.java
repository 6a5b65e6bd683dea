package com.wellebex.search.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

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
    private MainRequestManager.GlobalSearchType searchTyleEnum;
    private DisplayImageOptions option;

    // Native method bodies are bound by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{2370, 2371, 2372, 2373, 2374, 2375, 2376, 2377});
    }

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
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native int getLayoutId();

    private native boolean getInitData();

    @Override
    protected native void initLayout();

    private native void initListView();

    @Override
    public native void loadData(int pageNum, int pageSize, boolean isRefresh);

    private native List<Object> parseData(List<?> data);

    @Override
    protected native void onSaveInstanceState(Bundle outState);
}

/*
 * Receives one page of a typed search and hands it to the paged data model, with the isRefresh
 * flag the page was requested with. On failure, it stops the pull-to-refresh, passes the adapter's
 * current item count as the result size and shows the server message.
 */
package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;

import java.util.List;

class SearchMoreActivityClosure3 implements IHttpRequestListener {
    final SearchMoreActivity activity;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{6718, 6719, 6720});
    }

    SearchMoreActivityClosure3(SearchMoreActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        SearchMoreActivity.access$500(activity).stopPullRefresh();
        SearchMoreActivity.access$500(activity).setResultSize(SearchMoreActivity.access$400(activity).getCount());
        activity.showShortToast(errorMsg);
    }

    /**
     * 回复中这一类的一页
     */
    public void onSuccess(GlobalSearchV2Res response, List<GlobalSearchV2Res> responseList, String message) {
        // Takes the first group that is not null, checking doctor, then section, then dept. If all
        // three are null, items stays null and total stays 0, and parseData turns that into an
        // empty page.
        List<?> items = null;
        long total = 0;
        if (response.getDoctor() != null) {
            items = response.getDoctor().getList();
            total = response.getDoctor().getTotal();
        } else if (response.getSection() != null) {
            items = response.getSection().getList();
            total = response.getSection().getTotal();
        } else if (response.getDept() != null) {
            items = response.getDept().getList();
            total = response.getDept().getTotal();
        }
        // The items and the total both come from the same group.
        SearchMoreActivity.access$300(activity).loadMoreData(isRefresh, SearchMoreActivity.access$200(activity, items), total);
    }

    @Override
    public void onSuccess(Object response, List responseList, String message) {
        onSuccess((GlobalSearchV2Res) response, responseList, message);
    }
}

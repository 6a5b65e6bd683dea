/*
 * Drives a paged list. loadData resets pageInfo to the first page and loadMoreData asks for the
 * next page; both go through requestPage, which calls the handler with the page, the page size and
 * a refresh flag. The caller returns results through loadMoreData(isRefresh, items, total) or
 * loadFail. Each of these updates pageInfo, stops the pull refresh and reports the shown size to
 * the list view. The adapter is pointed at pageInfo's list, so the model and the adapter show the
 * same data.
 */
package com.wellebex.core.adapter;

import com.wellebex.base.view.RefreshAndMoreListView;

import java.util.List;

/**
 * 分页加载：loadData 从第一页重新加载，loadMoreData 加载下一页，都经 PagedListDataHandler 请求；
 * 一页数据到达时交给 loadMoreData(isRefresh, items, total)，第一页替换已有数据，之后各页追加，
 * 已加载的条数到达 total 后不再加载。数据到达后刷新 Adapter 与列表
 */
public class PagedListDataModel<T> {

    /**
     * 每页条数
     */
    public static final int PAGE_SIZE = 10;

    public interface PagedListDataHandler {
        /**
         * @param page      页码，从 1 开始
         * @param pageSize  每页条数
         * @param isRefresh 是否从第一页重新加载
         */
        void loadData(int page, int pageSize, boolean isRefresh);
    }

    private final ListPageInfo<T> pageInfo = new ListPageInfo<T>(PAGE_SIZE);
    private final PagedListViewDataAdapter<T> adapter;
    private final RefreshAndMoreListView listView;
    private PagedListDataHandler dataHandler;

    public PagedListDataModel(RefreshAndMoreListView listView, PagedListViewDataAdapter<T> adapter) {
        this(adapter, null, listView);
    }

    public PagedListDataModel(PagedListViewDataAdapter<T> adapter, PagedListDataHandler dataHandler,
                              RefreshAndMoreListView listView) {
        this.adapter = adapter;
        this.dataHandler = dataHandler;
        this.listView = listView;
        // The adapter shows pageInfo's list from the start, and the list view is given this model.
        adapter.setList(pageInfo.getDataList());
        listView.setDataModel(this);
    }

    public void setDataHandler(PagedListDataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public void loadData() {
        // Paging is reset before the request, and the request carries isRefresh true.
        pageInfo.goToFirst();
        requestPage(true);
    }

    public void loadMoreData() {
        requestPage(false);
    }

    private void requestPage(boolean isRefresh) {
        // No request is sent while no handler is set, or when prepareForNextPage() returns false.
        if (dataHandler != null && pageInfo.prepareForNextPage()) {
            dataHandler.loadData(pageInfo.getCurrentPage(), pageInfo.getNumPerPage(), isRefresh);
        }
    }

    /**
     * 请求的一页数据到达
     *
     * @param total 总条数
     */
    public void loadMoreData(boolean isRefresh, List<T> items, long total) {
        // Page 1 replaces earlier data, so only its items count; later pages add to what is shown.
        // E.g. on page 3, with 20 shown and 10 arriving, loaded is 30, which is not below a total
        // of 25.
        int loaded = (pageInfo.getCurrentPage() == 1 ? 0 : pageInfo.getListLength()) + items.size();
        // More pages are flagged only when items arrived and loaded is still below total, so an
        // empty page ends loading.
        pageInfo.updateListInfo(items, 0, !items.isEmpty() && loaded < total);
        // The adapter is re-pointed at the list pageInfo now holds before it is notified.
        adapter.setList(pageInfo.getDataList());
        adapter.notifyDataSetChanged();
        // The pull refresh is stopped here and in loadFail, on success and on failure alike.
        listView.stopPullRefresh();
        listView.setResultSize(pageInfo.getListLength());
    }

    /**
     * 请求的一页没有取到：可以再次加载
     */
    public void loadFail() {
        pageInfo.loadFail();
        listView.stopPullRefresh();
        listView.setResultSize(pageInfo.getListLength());
    }

    public boolean hasMore() {
        return pageInfo.hasMore();
    }

    public List<T> getShowedItems() {
        return pageInfo.getDataList();
    }

    /**
     * 列表第 position 条数据（不含列表头）
     */
    public Object getViewItem(int position) {
        return pageInfo.getItem(position);
    }
}

/*
 * A ListView with a pull-to-refresh header and a load-more footer that drives a
 * PagedListDataModel. Dragging down from the top moves the header from hidden through the PULL and
 * RELEASE states. Releasing in RELEASE calls refreshBegin, which shows the refreshing header and
 * asks the model to reload. onScroll asks for the next page when the end is visible and nothing is
 * loading. The caller reports results through stopPullRefresh and setResultSize, which reset the
 * header and the footer.
 */
package com.wellebex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.base.R;
import com.wellebex.core.adapter.PagedListDataModel;

/**
 * 下拉刷新、滑到底部加载更多的列表，数据由 PagedListDataModel 分页加载。
 * 第一行是下拉刷新的头（点击位置要减 1），最后是加载更多的尾
 */
public class RefreshAndMoreListView extends ListView implements AbsListView.OnScrollListener {

    private static final int STATE_DONE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;
    /**
     * 手指移动距离与头部拉出高度之比
     */
    private static final int PULL_RATIO = 2;

    private final View headerView;
    private final TextView headerText;
    /**
     * Measured once in the constructor. The hidden header uses a top padding of minus this height.
     */
    private final int headerHeight;
    private final View footerView;
    private final TextView footerText;

    private PagedListDataModel<?> dataModel;
    private int state = STATE_DONE;
    /**
     * -1 means no drag start is recorded. It is set only when a touch begins or moves while the
     * first row, the header, is visible.
     */
    private float pullStartY = -1;
    /**
     * Set when a next-page load starts and cleared by setResultSize, so onScroll does not request
     * the same page twice.
     */
    private boolean loadingMore;

    public RefreshAndMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        headerView = inflater.inflate(R.layout.base_refresh_header, this, false);
        headerText = (TextView) headerView.findViewById(R.id.base_refresh_header_text);
        // measure(0, 0) passes UNSPECIFIED specs, which gives the header its natural height before
        // any layout.
        headerView.measure(0, 0);
        headerHeight = headerView.getMeasuredHeight();
        // Added as not selectable so the header cannot be picked as a list item.
        addHeaderView(headerView, null, false);
        footerView = inflater.inflate(R.layout.base_refresh_footer, this, false);
        footerText = (TextView) footerView.findViewById(R.id.base_refresh_footer_text);
        addFooterView(footerView, null, false);
        // The footer text stays hidden until setResultSize reports rows.
        footerText.setVisibility(GONE);
        // Starting in DONE hides the header with its negative padding.
        setHeaderState(STATE_DONE);
        setOnScrollListener(this);
    }

    public void setDataModel(PagedListDataModel<?> dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * 显示刷新中并从第一页重新加载
     */
    public void refreshBegin() {
        setHeaderState(STATE_REFRESHING);
        if (dataModel != null) {
            dataModel.loadData();
        }
    }

    public void stopPullRefresh() {
        setHeaderState(STATE_DONE);
    }

    /**
     * 已加载的条数：没有数据时不显示尾部，否则显示还能否加载更多
     */
    public void setResultSize(int size) {
        loadingMore = false;
        footerText.setVisibility(size > 0 ? VISIBLE : GONE);
        // Reads hasMore at call time, so the text reflects the model's state after its latest
        // load.
        footerText.setText(dataModel != null && dataModel.hasMore() ? R.string.base_refresh_more : R.string.base_refresh_no_more);
    }

    private void setHeaderState(int newState) {
        state = newState;
        if (newState == STATE_DONE) {
            // DONE hides the header and REFRESHING shows it at full height. PULL and RELEASE keep
            // the padding set during the drag.
            headerView.setPadding(0, -headerHeight, 0, 0);
        } else if (newState == STATE_REFRESHING) {
            headerView.setPadding(0, 0, 0, 0);
        }
        headerText.setText(newState == STATE_RELEASE ? R.string.base_refresh_release
                : newState == STATE_REFRESHING ? R.string.base_refresh_refreshing : R.string.base_refresh_pull);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pullStartY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullStartY < 0 && getFirstVisiblePosition() == 0) {
                    pullStartY = ev.getY();
                }
                // Example with headerHeight 80 and a start at y=100: at y=300, pulled is 100, the
                // padding is 20 and the state becomes RELEASE. At y=200, pulled is 50, the padding
                // is -30 and the state is PULL. A -1 start is rejected by the next check.
                int pulled = (int) (ev.getY() - pullStartY) / PULL_RATIO;
                if (pullStartY >= 0 && state != STATE_REFRESHING && pulled > 0 && getFirstVisiblePosition() == 0) {
                    headerView.setPadding(0, pulled - headerHeight, 0, 0);
                    setHeaderState(pulled >= headerHeight ? STATE_RELEASE : STATE_PULL);
                    // Returning true consumes the move, so the list does not scroll while the
                    // header is dragged.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pullStartY = -1;
                // Only RELEASE starts a refresh. A drag released while still in PULL snaps the
                // header back.
                if (state == STATE_RELEASE) {
                    refreshBegin();
                } else if (state == STATE_PULL) {
                    setHeaderState(STATE_DONE);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * 滑到最后一行时加载下一页
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header and footer count in totalItemCount, so this fires once the footer row comes
        // into view. For example, first 5, visible 6 and total 11 meets the test. No page is
        // requested during a pull refresh.
        if (firstVisibleItem + visibleItemCount >= totalItemCount && !loadingMore && state == STATE_DONE
                && dataModel != null && dataModel.hasMore()) {
            loadingMore = true;
            footerText.setText(R.string.wellebex_loading);
            dataModel.loadMoreData();
        }
    }
}

/*
 * Switches a page between its content and empty and failure views inside one FrameLayout. The
 * first request for a state view inflates its layout, adds it to the container hidden and keeps
 * it. setViewByStatus then shows only the chosen state view and pushes it below the top bar. The
 * content view is never hidden; state views cover it because they are added to the frame after it.
 * endProgress hides a progress view embedded in the content.
 */
package com.wellebex.base.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wellebex.base.R;

/**
 * 页面状态视图：首次加载进度（页面布局中 include 的 base_view_progress）、
 * 空数据视图和加载失败视图（需要时盖在内容之上）
 */
public class StatusViewHelper {

    /**
     * Any status other than EMPTY_VIEW or FAIL_VIEW behaves as SUCCESS_VIEW.
     */
    public static final int SUCCESS_VIEW = 0;
    public static final int EMPTY_VIEW = 1;
    public static final int FAIL_VIEW = 2;

    private final FrameLayout container;
    private final View content;
    private final View topBar;
    private View emptyView;
    private View failView;

    /**
     * @param container 内容所在的 FrameLayout，状态视图加在其中
     * @param content   页面内容
     * @param topBar    不被状态视图遮住的标题栏，可为 null
     */
    public StatusViewHelper(FrameLayout container, View content, View topBar) {
        this.container = container;
        this.content = content;
        this.topBar = topBar;
    }

    /**
     * 隐藏首次加载进度
     */
    public void endProgress() {
        View progress = content.findViewById(R.id.base_view_progress);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * @return 显示的视图：SUCCESS_VIEW 为页面内容，EMPTY_VIEW、FAIL_VIEW 为对应的状态视图
     */
    public View setViewByStatus(int status) {
        View shown = content;
        if (status == EMPTY_VIEW) {
            shown = getEmptyView();
        } else if (status == FAIL_VIEW) {
            shown = getFailView();
        }
        // State views not yet created stay null and are skipped. For example, FAIL_VIEW followed
        // by SUCCESS_VIEW hides failView, and the content shows again.
        for (View view : new View[]{emptyView, failView}) {
            if (view != null) {
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
        if (shown != content) {
            ((FrameLayout.LayoutParams) shown.getLayoutParams()).topMargin = topBar == null ? 0 : topBar.getBottom();
            shown.requestLayout();
        }
        return shown;
    }

    public TextView getEmptyTextView() {
        return (TextView) getEmptyView().findViewById(R.id.base_tv_empty);
    }

    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = addStatusView(R.layout.base_view_empty);
        }
        return emptyView;
    }

    private View getFailView() {
        if (failView == null) {
            failView = addStatusView(R.layout.base_view_fail);
        }
        return failView;
    }

    private View addStatusView(int layoutId) {
        // addView replaces the inflated params with MATCH_PARENT FrameLayout params, which the
        // topMargin cast in setViewByStatus relies on.
        View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        view.setVisibility(View.GONE);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}

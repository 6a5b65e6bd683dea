/*
 * Base class for app fragments. It wraps the subclass layout in a frame that has a title bar and a
 * body. initView uses the inherited decorView and inflater to move the subclass view into the body
 * and build a StatusViewHelper over the body. It then makes the frame the new decorView and
 * injects InjectView fields from it. The title bar stays hidden until a title or right text is
 * set, or setTitleBarVisible(true) is called. A DataReader bound to this fragment delivers local
 * reads to onReadData on the main thread.
 */
package com.wellebex.base.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wellebex.base.R;
import com.wellebex.base.annotation.ViewInjector;
import com.wellebex.base.reader.DataReader;
import com.wellebex.base.fragment.base.BaseFragment;
import com.wellebex.base.util.StatusViewHelper;
import com.wellebex.base.util.ToastUtil;
import com.wellebex.core.app.Ioc;
import com.wellebex.core.db.sqlite.Selector;
import com.wellebex.main.v1.entity.db.BannerItemDB;
import com.wellebex.ui.loopviewpager.LoopPagerObject;

import java.util.ArrayList;

/**
 * Fragment 基类：页面布局放在框架中（设了标题才显示标题栏），绑定 {@link com.wellebex.base.annotation.InjectView}
 * 视图，页面状态视图与 Toast
 */
public abstract class WellebexBaseFragment extends BaseFragment implements DataReader.Listener {

    protected static final int SUCCESS_VIEW = StatusViewHelper.SUCCESS_VIEW;
    protected static final int EMPTY_VIEW = StatusViewHelper.EMPTY_VIEW;
    protected static final int FAIL_VIEW = StatusViewHelper.FAIL_VIEW;

    /**
     * 标题栏右侧文字按钮，setHeadRightText 后显示
     */
    protected TextView headTitleRightText;

    /** 异步读取本地数据，结果交给 onReadData */
    protected final DataReader reader = new DataReader(this);

    private View titleBar;
    private TextView headTitleMiddleText;
    private TextView headTitleTip;
    /**
     * Remembers the visibility requested before initView creates the title bar; initView applies
     * it.
     */
    private boolean titleBarVisible = false;
    private StatusViewHelper statusViewHelper;

    /**
     * 把 getLayoutId 的布局放进框架（标题栏 + 内容），再绑定视图
     */
    @Override
    protected void initView() {
        View content = decorView;
        View frame = inflater.inflate(R.layout.base_fragment_frame, null, false);
        // The frame takes over the content view's layout params so it fills the slot the content
        // was meant for. The content itself gets fresh MATCH_PARENT params inside the body.
        if (content.getLayoutParams() != null) {
            frame.setLayoutParams(content.getLayoutParams());
        }
        titleBar = frame.findViewById(R.id.base_fragment_title_bar);
        titleBar.setVisibility(titleBarVisible ? View.VISIBLE : View.GONE);
        headTitleMiddleText = (TextView) frame.findViewById(R.id.head_title_middle_text);
        headTitleRightText = (TextView) frame.findViewById(R.id.head_title_right_text);
        headTitleTip = (TextView) frame.findViewById(R.id.head_title_tip);
        FrameLayout body = (FrameLayout) frame.findViewById(R.id.base_fragment_content);
        body.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // No top bar is passed, so status views sit in the body with a zero top margin.
        statusViewHelper = new StatusViewHelper(body, content, null);
        decorView = frame;
        // Injection searches the whole frame, so ids in both the title bar and the subclass layout
        // can be bound.
        ViewInjector.inject(this, decorView);
    }

    protected void setTitleBarVisible(boolean visible) {
        titleBarVisible = visible;
        if (titleBar != null) {
            titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Must be called after initView, since the title text view is null before then. Setting any
     * title also shows the bar.
     */
    protected void setHeadMiddleText(String text) {
        headTitleMiddleText.setText(text);
        setTitleBarVisible(true);
    }

    /**
     * Like the title, this needs initView to have run, and it also shows the bar.
     */
    protected void setHeadRightText(int resId) {
        headTitleRightText.setText(resId);
        headTitleRightText.setVisibility(View.VISIBLE);
        setTitleBarVisible(true);
    }

    /**
     * 首页轮播 banner：保存的 BannerItemDB（首页从服务器取来后保存）
     */
    protected LoopPagerObject getLoopPagerObject() {
        // The banner list holds every BannerItemDB row stored in the Ioc database. The Integer
        // list passed first is always empty.
        return new LoopPagerObject(new ArrayList<Integer>(),
                Ioc.getIoc().getDb().<BannerItemDB>findAll(Selector.from(BannerItemDB.class)));
    }

    /**
     * 标题栏下方的提示文字
     */
    public void showPageTitleTip(String tip) {
        // Needs initView to have run, since the tip view is null before then.
        headTitleTip.setText(tip);
        headTitleTip.setVisibility(View.VISIBLE);
    }

    protected void showToast(String msg) {
        ToastUtil.showCustomToast(getActivity(), msg);
    }

    protected void endProgress() {
        statusViewHelper.endProgress();
    }

    /**
     * @param status SUCCESS_VIEW、EMPTY_VIEW 或 FAIL_VIEW
     * @return 显示的视图
     */
    protected View setViewByStatus(int status) {
        return statusViewHelper.setViewByStatus(status);
    }

    /**
     * Creates the empty view if it does not exist yet, so its text can be set before EMPTY_VIEW is
     * shown.
     */
    protected TextView getEmptyTextView() {
        return statusViewHelper.getEmptyTextView();
    }

    /** reader 读到的数据（主线程） */
    @Override
    public void onReadData(Object data) {
    }
}

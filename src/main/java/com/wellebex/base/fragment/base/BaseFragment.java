/*
 * Abstract base for support-library fragments that keeps the host WellebexBaseActivity, the root
 * view and the inflater in protected fields for subclasses to use. Each subclass supplies a layout
 * id through getLayoutId and two setup hooks, initLayout and initView. onCreateView inflates the
 * layout, then runs initView and initLayout; findViewById looks inside the root view.
 */
package com.wellebex.base.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 当前界面应用Activity
     */
    protected WellebexBaseActivity mParent;

    /**
     * 当前界面
     */
    protected View decorView = null;

    /**
     * 布局加载器
     */
    protected LayoutInflater inflater;

    static {
        // Runs once when the class loads, before any instance exists, and passes a fixed int array
        // to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{690, 691, 692, 693, 694, 695});
    }


    /**
     * 视图绑定数据(findViewById、setOnClickListener、setAdapter)
     */
    protected abstract void initView();

    /**
     * 设置界面
     */
    protected abstract void initLayout();

    /**
     * 获取布局ID
     */
    protected abstract int getLayoutId();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mParent = (WellebexBaseActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        decorView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initLayout();
        return decorView;
    }

    public View findViewById(int id) {
        return decorView == null ? null : decorView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        decorView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        inflater = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}

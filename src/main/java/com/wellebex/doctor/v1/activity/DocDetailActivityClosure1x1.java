/*
 * Click handler on the detail fail view. It sends the doctor detail request again through the
 * activity held by the closure that installed it.
 */
package com.wellebex.doctor.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 点击监听
 */
class DocDetailActivityClosure1x1 extends OnClickEffectiveListener {
    final DocDetailActivityClosure closure;

    static {
        fixHelper.fixfunc(new int[]{2125, 1});
    }

    @Override
    public void onClickEffective(View view) {
        DocDetailActivity.access$1400(closure.activity);
    }

    DocDetailActivityClosure1x1(DocDetailActivityClosure closure) {
        this.closure = closure;
    }
}

package com.wellebex.search.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SearchMainActivityClosure4 extends OnClickEffectiveListener {
    final SearchMainActivity activity;

    // Native method bodies are bound by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{3254, 1});
    }

    SearchMainActivityClosure4(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClickEffective(View v);
}

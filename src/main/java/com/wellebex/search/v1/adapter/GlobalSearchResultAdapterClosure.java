package com.wellebex.search.v1.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class GlobalSearchResultAdapterClosure extends OnClickEffectiveListener {
    final GlobalSearchResultAdapter adapter;
    final int pos;

    // Native method bodies are bound by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9810, 1});
    }

    GlobalSearchResultAdapterClosure(GlobalSearchResultAdapter adapter, int pos) {
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public native void onClickEffective(View v);
}

/*
 * Handles a tap on a section's more link. It reads the entity at pos from the adapter's list as it
 * is at click time and, if a listener is set, calls onShowMore with that entity's type and title;
 * with no listener, the tap does nothing.
 */
package com.wellebex.search.v1.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;

class GlobalSearchResultAdapterClosure extends OnClickEffectiveListener {
    final GlobalSearchResultAdapter adapter;
    final int pos;

    static {
        fixHelper.fixfunc(new int[]{9810, 1});
    }

    GlobalSearchResultAdapterClosure(GlobalSearchResultAdapter adapter, int pos) {
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public void onClickEffective(View v) {
        GlobalSearchResultEntity entity = (GlobalSearchResultEntity) GlobalSearchResultAdapter.access$300(adapter).get(pos);
        if (GlobalSearchResultAdapter.access$200(adapter) != null) {
            GlobalSearchResultAdapter.access$200(adapter).onShowMore(entity.getType(), entity.getTitle());
        }
    }
}

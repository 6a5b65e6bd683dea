package com.wellebex.wiki.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

/**
 * listView item点击事件.
 *
 */
class MyWikiListActivityClosure2 extends OnItemClickEffectiveListener {
    final MyWikiListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9060, 1});
    }

    MyWikiListActivityClosure2(MyWikiListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}

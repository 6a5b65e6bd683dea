package com.wellebex.doctor.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class MyDocListActivityClosure2 extends OnItemClickEffectiveListener {
    final MyDocListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2759, 1});
    }

    MyDocListActivityClosure2(MyDocListActivity activity) {
        this.activity = activity;
    }

    @Override
    native public void onItemClickEffective(AdapterView<?> adapterView, View view, int position, long id);
}

package com.wellebex.ui.chatwidget;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.ui.chatwidget.listener.OnItemClickEffectiveListener;

class ChatInputWidgetClosure7 extends OnItemClickEffectiveListener {
    final ChatInputWidget widget;
    final int curPage;

    static {
        fixHelper.fixfunc(new int[]{3686, 1});
    }

    ChatInputWidgetClosure7(ChatInputWidget widget, int curPage) {
        this.widget = widget;
        this.curPage = curPage;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}

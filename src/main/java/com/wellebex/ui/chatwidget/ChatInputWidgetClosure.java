package com.wellebex.ui.chatwidget;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.ui.chatwidget.listener.OnClickEffectiveListener;

class ChatInputWidgetClosure extends OnClickEffectiveListener {
    final ChatInputWidget widget;

    static {
        fixHelper.fixfunc(new int[]{3849, 1});
    }

    ChatInputWidgetClosure(ChatInputWidget widget) {
        this.widget = widget;
    }

    @Override
    public native void onClickEffective(View view);
}

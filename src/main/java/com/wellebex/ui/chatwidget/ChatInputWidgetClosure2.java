package com.wellebex.ui.chatwidget;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class ChatInputWidgetClosure2 implements TextWatcher {
    final ChatInputWidget widget;

    static {
        fixHelper.fixfunc(new int[]{3812, 3813, 3814});
    }

    ChatInputWidgetClosure2(ChatInputWidget widget) {
        this.widget = widget;
    }

    @Override
    public native void afterTextChanged(Editable editable);

    @Override
    public native void beforeTextChanged(CharSequence text, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence text, int start, int before, int count);
}

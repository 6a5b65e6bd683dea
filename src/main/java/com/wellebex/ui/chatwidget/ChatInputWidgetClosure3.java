/*
 * Forwards focus changes of the input box to ChatInputWidget.keyboardFocusChange, which shows or
 * hides the keyboard and panels.
 */
package com.wellebex.ui.chatwidget;

import android.view.View;

import com.ali.fixHelper;

class ChatInputWidgetClosure3 implements View.OnFocusChangeListener {
    final ChatInputWidget widget;

    static {
        fixHelper.fixfunc(new int[]{3810, 1});
    }

    ChatInputWidgetClosure3(ChatInputWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ChatInputWidget.access$1000(widget, hasFocus);
    }
}

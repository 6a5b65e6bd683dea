/*
 * Text watcher on the input box that swaps the send and more buttons as text appears or
 * disappears.
 */
package com.wellebex.ui.chatwidget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ali.fixHelper;

class ChatInputWidgetClosure2 implements TextWatcher {
    final ChatInputWidget widget;

    static {
        fixHelper.fixfunc(new int[]{3812, 3813, 3814});
    }

    ChatInputWidgetClosure2(ChatInputWidget widget) {
        this.widget = widget;
    }

    /**
     * 有文字时显示发送按钮，否则显示更多按钮
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Whitespace-only input counts as empty: typing three spaces keeps the more button and
        // hides send.
        boolean hasText = editable.toString().trim().length() > 0;
        ChatInputWidget.access$900(widget).setVisibility(hasText ? View.VISIBLE : View.GONE);
        // Exactly one of the two buttons is visible at a time.
        ChatInputWidget.access$800(widget).setVisibility(hasText ? View.GONE : View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}

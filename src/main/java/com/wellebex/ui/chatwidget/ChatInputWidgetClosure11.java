/*
 * Click handler attached to each quick-phrase row built by ChatInputWidget.getPhraseDataListLaout.
 */
package com.wellebex.ui.chatwidget;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.ui.chatwidget.listener.OnChatOperationListener;
import com.wellebex.ui.chatwidget.listener.OnClickEffectiveListener;

class ChatInputWidgetClosure11 extends OnClickEffectiveListener {
    final ChatInputWidget widget;

    static {
        fixHelper.fixfunc(new int[]{5750, 1});
    }

    ChatInputWidgetClosure11(ChatInputWidget widget) {
        this.widget = widget;
    }

    /**
     * 选中一条快捷用语
     */
    @Override
    public void onClickEffective(View view) {
        OnChatOperationListener listener = ChatInputWidget.access$1200(widget);
        if (listener != null) {
            // The clicked view is the row TextView itself, so its text is the phrase; nothing
            // happens without a listener.
            listener.onChatPhraseSelect(true, ((TextView) view).getText().toString());
        }
    }
}

/*
 * Click handler for the send button that hands the typed text to the chat listener.
 */
package com.wellebex.ui.chatwidget;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.ui.chatwidget.listener.OnChatOperationListener;
import com.wellebex.ui.chatwidget.listener.OnClickEffectiveListener;

class ChatInputWidgetClosure5 extends OnClickEffectiveListener {
    final ChatInputWidget widget;

    static {
        fixHelper.fixfunc(new int[]{3758, 1});
    }

    ChatInputWidgetClosure5(ChatInputWidget widget) {
        this.widget = widget;
    }

    /**
     * 发送输入的文字并清空输入框
     */
    @Override
    public void onClickEffective(View view) {
        String msg = ChatInputWidget.access$000(widget).getText().toString();
        OnChatOperationListener listener = ChatInputWidget.access$1200(widget);
        // With blank text or no listener, nothing is sent and the text is kept.
        if (msg.trim().length() == 0 || listener == null) {
            return;
        }
        // The untrimmed text is sent; trimming only decides whether to send.
        listener.onChatSendMessage(msg);
        // Clearing the box also fires ChatInputWidgetClosure2, which hides send and shows more
        // again.
        ChatInputWidget.access$000(widget).setText("");
    }
}

/*
 * Click handler for the button that switches between voice input and typing.
 */
package com.wellebex.ui.chatwidget;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.ui.chatwidget.enums.ChatPanelTypeEnum;
import com.wellebex.ui.chatwidget.listener.OnClickEffectiveListener;

class ChatInputWidgetClosure extends OnClickEffectiveListener {
    final ChatInputWidget widget;

    static {
        fixHelper.fixfunc(new int[]{3849, 1});
    }

    ChatInputWidgetClosure(ChatInputWidget widget) {
        this.widget = widget;
    }

    /**
     * 语音面板与键盘之间切换
     */
    @Override
    public void onClickEffective(View view) {
        // From Audio, it returns to Function, slides the panel out and raises the keyboard; the
        // panel switch comes first, so the focus handler triggered by showKeyboard finds nothing
        // left to undo. Otherwise, it drops focus and keyboard, switches to Audio and slides the
        // panel in.
        if (ChatInputWidget.access$600(widget) == ChatPanelTypeEnum.Audio) {
            ChatInputWidget.access$300(widget, ChatPanelTypeEnum.Function);
            ChatInputWidget.access$500(widget, ChatInputWidget.access$400(widget), false);
            ChatInputWidget.access$700(widget);
        } else {
            ChatInputWidget.access$200(widget);
            ChatInputWidget.access$300(widget, ChatPanelTypeEnum.Audio);
            ChatInputWidget.access$500(widget, ChatInputWidget.access$400(widget), true);
        }
    }
}

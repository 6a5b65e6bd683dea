/*
 * Click handler for the more button, which opens or closes the function panel.
 */
package com.wellebex.ui.chatwidget;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.ui.chatwidget.enums.ChatPanelTypeEnum;
import com.wellebex.ui.chatwidget.listener.OnClickEffectiveListener;

class ChatInputWidgetClosure4 extends OnClickEffectiveListener {
    final ChatInputWidget widget;

    static {
        fixHelper.fixfunc(new int[]{3772, 1});
    }

    ChatInputWidgetClosure4(ChatInputWidget widget) {
        this.widget = widget;
    }

    /**
     * 更多按钮：打开功能面板，已打开时收起
     */
    @Override
    public void onClickEffective(View view) {
        // Closes only when the panel is showing Function content. If it is showing Audio or
        // Phrase, or is hidden, the handler drops focus and keyboard, switches to Function and
        // slides the panel in.
        if (ChatInputWidget.access$1100(widget) && ChatInputWidget.access$600(widget) == ChatPanelTypeEnum.Function) {
            ChatInputWidget.access$500(widget, ChatInputWidget.access$400(widget), false);
        } else {
            ChatInputWidget.access$200(widget);
            ChatInputWidget.access$300(widget, ChatPanelTypeEnum.Function);
            ChatInputWidget.access$500(widget, ChatInputWidget.access$400(widget), true);
        }
    }
}

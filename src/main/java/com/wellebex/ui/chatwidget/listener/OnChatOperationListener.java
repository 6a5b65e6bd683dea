/*
 * Callback interface through which the chat widget reports user actions: function button taps,
 * sent text, audio requests, the end of audio with its duration, and phrase choices.
 */
package com.wellebex.ui.chatwidget.listener;

import android.view.View;

import com.wellebex.ui.chatwidget.entity.ChatFunctionRes;

/**
 * 聊天框相关操作监听器
 */
public interface OnChatOperationListener {
    /**
     * 操作功能选中事件回调（底边栏功能区按钮点击回调）
     * @param vChatFunctionItem 被操作的按钮View
     * @param chatFunctionRes 按钮对应的功能实体
     */
    void onChatFunctionSelect(View vChatFunctionItem, ChatFunctionRes chatFunctionRes);
    
    void onChatSendMessage(String msg);
    
    void onChatRequestAudio();
    
    void onChatPhraseSelect(boolean phrase, String content);

    void onChatAudioEnd(long duration);
}

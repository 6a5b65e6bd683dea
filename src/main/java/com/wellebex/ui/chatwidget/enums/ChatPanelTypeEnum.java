/*
 * Lists the chat box's three tool panels (function, audio and quick phrase), each with a fixed
 * integer code from 1 to 3.
 */
package com.wellebex.ui.chatwidget.enums;

/**
 * 聊天工具窗口（面板）类型枚举
 */
public enum ChatPanelTypeEnum {
    /**
     * 功能窗口
     */
    Function(1),
    
    /**
     * 语音窗口
     */
    Audio(2), 
    
    /**
     * 快捷短语窗口
     */
    Phrase(3);
    
    /**
     * This field is set only by the constructor, and getCode returns it unchanged.
     */
    private int code;
    
    /**
     * 获取panel对应的code
     * @return code值
     */
    public int getCode() {
        return code;
    }
    
    private ChatPanelTypeEnum(int code){
        this.code = code;
    }

}

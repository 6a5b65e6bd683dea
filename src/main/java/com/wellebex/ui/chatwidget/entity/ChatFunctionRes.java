/*
 * An immutable item for the chat box function area: an id, a display name and an icon resource,
 * all set in the constructor.
 */
package com.wellebex.ui.chatwidget.entity;

/**
 * 聊天框功能区的一个功能点：编号、名称与图标
 */
public class ChatFunctionRes {

    private int functionId;

    private String functionName;

    /**
     * 图标的 drawable 资源
     */
    private int functionIcon;

    public ChatFunctionRes(int functionId, String functionName, int functionIcon) {
        this.functionId = functionId;
        this.functionName = functionName;
        this.functionIcon = functionIcon;
    }

    public int getFunctionId() {
        return functionId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getFunctionIcon() {
        return functionIcon;
    }
}

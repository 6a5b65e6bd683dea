/*
 * Item click handler for one function grid page; it turns a position within the page into an index
 * in the widget's full function list.
 */
package com.wellebex.ui.chatwidget;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.ui.chatwidget.entity.ChatFunctionRes;
import com.wellebex.ui.chatwidget.listener.OnChatOperationListener;
import com.wellebex.ui.chatwidget.listener.OnItemClickEffectiveListener;

class ChatInputWidgetClosure7 extends OnItemClickEffectiveListener {
    final ChatInputWidget widget;
    final int curPage;

    static {
        fixHelper.fixfunc(new int[]{3686, 1});
    }

    ChatInputWidgetClosure7(ChatInputWidget widget, int curPage) {
        this.widget = widget;
        this.curPage = curPage;
    }

    /**
     * 第 curPage 页的第 position 项
     */
    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // Page size is read from the first grid, which is full whenever there is more than one
        // page, so it equals 8 then; with a single page, curPage is 0 and the size does not
        // matter.
        int pageSize = ChatInputWidget.access$1500(widget).isEmpty() ? 0
                : ((AdapterView<?>) ChatInputWidget.access$1500(widget).get(0)).getCount();
        // Example: page 1, position 3, with 8 items per page, gives item 11.
        ChatFunctionRes res = (ChatFunctionRes) ChatInputWidget.access$1400(widget).get(curPage * pageSize + position);
        OnChatOperationListener listener = ChatInputWidget.access$1200(widget);
        if (listener != null) {
            listener.onChatFunctionSelect(view, res);
        }
    }
}

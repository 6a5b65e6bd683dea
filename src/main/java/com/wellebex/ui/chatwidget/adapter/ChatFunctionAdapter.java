/*
 * Holds a Context and a list of ChatFunctionRes entries as the data source for a list-style view.
 * The BaseAdapter methods getCount, getItem, getItemId and getView are declared native, so their
 * bodies are not in Java.
 */
package com.wellebex.ui.chatwidget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.wellebex.ui.chatwidget.entity.ChatFunctionRes;

import java.util.List;

public class ChatFunctionAdapter extends BaseAdapter{
    private Context context;
    private List<ChatFunctionRes> dataList;

    static {
        // The static initializer runs once, when the class is first loaded, so fixfunc is called
        // before any constructor or adapter method.
        fixHelper.fixfunc(new int[]{864, 865, 866, 867});
    }

    public ChatFunctionAdapter(Context context, List<ChatFunctionRes> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    public native int getCount();

    public native Object getItem(int position);

    public native long getItemId(int position);

    public native View getView(int position, View convertView, ViewGroup parent);
}

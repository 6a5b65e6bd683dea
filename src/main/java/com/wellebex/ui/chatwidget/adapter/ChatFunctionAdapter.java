/*
 * Holds a Context and a list of ChatFunctionRes entries as the data source for a list-style view:
 * one grid cell per entry, its icon above its name.
 */
package com.wellebex.ui.chatwidget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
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

    public int getCount() {
        return dataList.size();
    }

    public Object getItem(int position) {
        return dataList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.wellebex_chat_function_item, parent, false);
        }
        ChatFunctionRes item = dataList.get(position);
        ((ImageView) convertView.findViewById(R.id.chat_function_icon)).setImageResource(item.getFunctionIcon());
        ((TextView) convertView.findViewById(R.id.chat_function_name)).setText(item.getFunctionName());
        return convertView;
    }
}

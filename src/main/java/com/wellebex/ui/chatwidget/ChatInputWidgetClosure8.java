package com.wellebex.ui.chatwidget;

import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.ali.fixHelper;

class ChatInputWidgetClosure8 extends PagerAdapter {
    final ChatInputWidget widget;

    static {
        fixHelper.fixfunc(new int[]{3666, 3667, 3668, 3669, 3670});
    }

    ChatInputWidgetClosure8(ChatInputWidget widget) {
        this.widget = widget;
    }

    @Override
    public native void destroyItem(View container, int position, Object object);

    @Override
    public native int getCount();

    @Override
    public native int getItemPosition(Object object);

    @Override
    public native Object instantiateItem(View container, int position);

    @Override
    public native boolean isViewFromObject(View view, Object object);
}

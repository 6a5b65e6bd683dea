package com.wellebex.ui.chatwidget;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class ChatInputWidgetClosure6 implements ViewPager.OnPageChangeListener {
    final ChatInputWidget widget;

    static {
        fixHelper.fixfunc(new int[]{3691, 3692, 3693});
    }

    ChatInputWidgetClosure6(ChatInputWidget widget) {
        this.widget = widget;
    }

    @Override
    public native void onPageScrollStateChanged(int state);

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);
}

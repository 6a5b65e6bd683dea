/*
 * Page listener for the function pager that keeps the indicator points in step with the visible
 * page.
 */
package com.wellebex.ui.chatwidget;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.R;

import java.util.List;

class ChatInputWidgetClosure6 implements ViewPager.OnPageChangeListener {
    final ChatInputWidget widget;

    static {
        fixHelper.fixfunc(new int[]{3691, 3692, 3693});
    }

    ChatInputWidgetClosure6(ChatInputWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 点亮当前页的指示点
     */
    @Override
    public void onPageSelected(int position) {
        List pointViews = ChatInputWidget.access$1300(widget);
        // Every point is reset, so only the point at the selected index shows as selected; an
        // index outside the list leaves none selected.
        for (int i = 0; i < pointViews.size(); i++) {
            ((ImageView) pointViews.get(i)).setImageResource(i == position
                    ? R.drawable.wellebex_chat_point_selected : R.drawable.wellebex_chat_point_normal);
        }
    }
}

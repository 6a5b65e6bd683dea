/*
 * Pager adapter that shows the grid pages held in ChatInputWidget's functionGridViewList, one list
 * entry per page.
 */
package com.wellebex.ui.chatwidget;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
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
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return ChatInputWidget.access$1500(widget).size();
    }

    /**
     * 功能数据重设后各页重建
     */
    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged after setFunctionData drop and
        // re-add all pages instead of keeping stale grids.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // The page view is the list entry itself and also serves as the key object, which
        // isViewFromObject compares by identity.
        View page = (View) ChatInputWidget.access$1500(widget).get(position);
        ((ViewPager) container).addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

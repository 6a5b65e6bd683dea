/*
 * Notice bar built from XML attributes; it inflates the notice layout into itself so that layout's
 * views become its children.
 */
package com.wellebex.bridge.wigdet.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.wellebex.bridge.R;

/**
 * 页面顶部的提示条：图标与一段提示文字（note_tv_reserved，由页面填写，如上次更新时间）
 */
public class CustomNoticeView extends LinearLayout {

    public CustomNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as the root, the inflated views are attached directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.wellebex_notice_view, this);
    }
}

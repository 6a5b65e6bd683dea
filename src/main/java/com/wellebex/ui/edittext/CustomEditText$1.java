/*
 * Touch listener bound to one CustomEditText through this$0. Its native onTouch can read the clear
 * drawable and call handleClearButton through the outer class's access$ methods.
 */
package com.wellebex.ui.edittext;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * 监听清除keyword的事件
 * 
 */
class CustomEditText$1 implements View.OnTouchListener {
    final CustomEditText this$0;

    static {
        fixHelper.fixfunc(new int[]{8219, 1});
    }

    CustomEditText$1(CustomEditText this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent event);
}

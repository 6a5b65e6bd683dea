/*
 * Touch listener bound to one CustomEditText through this$0. Its onTouch reads the clear drawable
 * and calls handleClearButton through the outer class's access$ methods.
 */
package com.wellebex.ui.edittext;

import android.graphics.drawable.Drawable;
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

    /**
     * 在清除图标上抬起手指时清空文字；事件不消费，光标照常移动
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Drawable clear = CustomEditText.access$000(this$0);
        if (event.getAction() == MotionEvent.ACTION_UP && this$0.getCompoundDrawables()[2] != null
                && event.getX() > this$0.getWidth() - this$0.getPaddingRight() - clear.getIntrinsicWidth()) {
            this$0.setText("");
            CustomEditText.access$100(this$0);
        }
        return false;
    }
}

/*
 * TextWatcher bound to one CustomEditText, with all three callbacks native. The outer class gives
 * it the clear drawable, handleClearButton, and both optional listeners through access$ methods,
 * and each listener may be null.
 */
package com.wellebex.ui.edittext;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * 监听清除keyword后，隐藏清除标记
 */
class CustomEditText$2 implements TextWatcher {
    /**
     * This field is fixed at construction, so each watcher serves exactly one CustomEditText.
     */
    final CustomEditText this$0;

    static {
        fixHelper.fixfunc(new int[]{8233, 8234, 8235});
    }

    CustomEditText$2(CustomEditText this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void afterTextChanged(Editable editable);

    @Override
    public native void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence charSequence, int start, int before, int count);
}

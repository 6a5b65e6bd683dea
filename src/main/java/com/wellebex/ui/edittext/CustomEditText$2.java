/*
 * TextWatcher bound to one CustomEditText. The outer class gives it the clear drawable,
 * handleClearButton, and both optional listeners through access$ methods, and each listener may be
 * null.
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
    public void afterTextChanged(Editable editable) {
        CustomEditText.access$100(this$0);
        CustomEditText.AfterTextChangedListener listener = CustomEditText.access$300(this$0);
        if (listener != null) {
            listener.onTextChanged(editable.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        CustomEditText.BeforeTextChagedListener listener = CustomEditText.access$200(this$0);
        if (listener != null) {
            listener.onTextChaged(charSequence.toString());
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

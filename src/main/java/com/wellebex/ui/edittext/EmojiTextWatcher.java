/*
 * TextWatcher tied to a single EditText. Its callbacks and two emoji helpers are native:
 * containsEmoji takes a whole String, and isEmojiCharacter takes a single char. A char is one
 * UTF-16 unit, so a character outside the Basic Multilingual Plane reaches it as two surrogate
 * chars.
 */
package com.wellebex.ui.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * @Description 输入表情检测工具
 */
public class EmojiTextWatcher implements TextWatcher {

    private EditText editText;
    /**
     * resetText, cursorPos and inputAfterText are instance fields, so their values persist between
     * the before, on and after callbacks of each edit.
     */
    private boolean resetText;
    private int cursorPos;
    private String inputAfterText;

    static {
        fixHelper.fixfunc(new int[]{1971, 1972, 1973, 1974, 1975});
    }

    /**
     * The constructor only stores the EditText and does not register the watcher; the caller must
     * still pass it to addTextChangedListener.
     */
    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public native void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence charSequence, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable editable);

    /**
     * 检测是否有emoji表情
     */
    private native boolean containsEmoji(String source);

    /**
     * 判断是否是Emoji
     *
     * @param codePoint 比较的单个字符
     */
    private native boolean isEmojiCharacter(char codePoint);
}

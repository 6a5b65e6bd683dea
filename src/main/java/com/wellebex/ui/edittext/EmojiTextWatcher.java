/*
 * TextWatcher tied to a single EditText that undoes any edit inserting an emoji: containsEmoji
 * takes a whole String, and isEmojiCharacter takes a single char. A char is one UTF-16 unit, so a
 * character outside the Basic Multilingual Plane reaches it as two surrogate chars.
 */
package com.wellebex.ui.edittext;

import android.text.Editable;
import android.text.Selection;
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
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (!resetText) {
            cursorPos = editText.getSelectionEnd();
            inputAfterText = charSequence.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (resetText) {
            resetText = false;
            return;
        }
        if (count > 0 && containsEmoji(charSequence.subSequence(start, start + count).toString())) {
            resetText = true;
            editText.setText(inputAfterText);
            Selection.setSelection(editText.getText(), Math.min(cursorPos, editText.getText().length()));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * 检测是否有emoji表情
     */
    private boolean containsEmoji(String source) {
        for (int i = 0; i < source.length(); i++) {
            if (isEmojiCharacter(source.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是Emoji
     *
     * @param codePoint 比较的单个字符
     */
    private boolean isEmojiCharacter(char codePoint) {
        return !(codePoint == 0x0 || codePoint == 0x9 || codePoint == 0xA || codePoint == 0xD
                || (codePoint >= 0x20 && codePoint <= 0xD7FF) || (codePoint >= 0xE000 && codePoint <= 0xFFFD));
    }
}

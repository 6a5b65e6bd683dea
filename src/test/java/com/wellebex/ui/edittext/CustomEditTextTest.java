/*
 * Checks the custom edit text's clear icon and length limit, and the emoji watcher on a plain
 * EditText, each view made from the application context without an activity. Taps are dispatched
 * as down and up at a chosen x, so the outcome depends on where the right-hand icon falls within
 * the laid-out width.
 */
package com.wellebex.ui.edittext;

import android.os.SystemClock;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CustomEditTextTest {

    @Test
    public void theClearIconShowsWithTextAndATapOnItClearsTheText() {
        final List<String> texts = new ArrayList<>();
        CustomEditText edit = new CustomEditText(RuntimeEnvironment.getApplication());
        edit.setAfterTextChangedListener(new CustomEditText.AfterTextChangedListener() {
            @Override
            public void onTextChanged(String text) {
                texts.add(text);
            }
        });
        // Laying out 400 by 60 gives the view a width, so x 390 lands on the right-hand clear icon
        // and x 20 on the text.
        edit.layout(0, 0, 400, 60);
        // Index 2 of the compound drawables is the right one, where the clear icon goes.
        assertNull(edit.getCompoundDrawables()[2]);
        edit.setText("张三");
        assertNotNull(edit.getCompoundDrawables()[2]);

        tap(edit, 390);
        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
        // The listener saw both changes: the set text, then the empty text after the clear.
        assertEquals(List.of("张三", ""), texts);

        edit.setText("李四");
        tap(edit, 20);
        assertEquals("李四", edit.getText().toString());
        // Hides the icon even though text remains.
        edit.setClearVisibility(false);
        assertNull(edit.getCompoundDrawables()[2]);
    }

    private static void tap(EditText edit, float x) {
        long now = SystemClock.uptimeMillis();
        edit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 30, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 30, 0));
    }

    @Test
    public void theLimitFilterAppliesToInput() {
        CustomEditText edit = new CustomEditText(RuntimeEnvironment.getApplication());
        edit.setLimitValue(new InputFilter.LengthFilter(4));
        edit.setText("123456");
        // The filter cuts 6 characters to 4 even when the text comes from setText.
        assertEquals("1234", edit.getText().toString());
    }

    @Test
    public void emojiInputIsUndoneAndOtherTextKept() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.addTextChangedListener(new EmojiTextWatcher(edit));
        edit.append("您好");
        // A surrogate pair appended after plain text is removed again, leaving the earlier text as
        // it was.
        edit.append("\uD83D\uDE00");
        assertEquals("您好", edit.getText().toString());
        edit.append("医生");
        assertEquals("您好医生", edit.getText().toString());
    }
}

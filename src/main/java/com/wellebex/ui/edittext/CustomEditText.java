/*
 * EditText that holds a clear-button drawable and two optional text callbacks. Each of the three
 * constructors calls init after the superclass constructor returns. The package-level
 * access$ methods let the helper classes CustomEditText$1 and CustomEditText$2 read the private
 * drawable, run handleClearButton, and reach the private before-change and after-change listeners.
 */
package com.wellebex.ui.edittext;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ali.fixHelper;
import com.wellebex.R;

/**
 * 带可删除EditText
 */
public class CustomEditText extends EditText {
    private Drawable clearImg = null;

    /**
     * 清除键是否可用，setClearVisibility 设置
     */
    private boolean clearVisible = true;

    static {
        fixHelper.fixfunc(new int[]{9417, 9418});
    }

    // Accessors used by the listener classes CustomEditText$1 and CustomEditText$2
    static Drawable access$000(CustomEditText editText) {
        return editText.clearImg;
    }

    static void access$100(CustomEditText editText) {
        editText.handleClearButton();
    }

    /**
     * Returns null until setBeforeTextChangedListener has been called, so a caller must check the
     * result before invoking it.
     */
    static BeforeTextChagedListener access$200(CustomEditText editText) {
        return editText.beforeTextChangedListener;
    }

    /**
     * Returns null until setAfterTextChangedListener has been called.
     */
    static AfterTextChangedListener access$300(CustomEditText editText) {
        return editText.afterTextChangedListener;
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init runs last in every constructor, after the superclass has applied the attributes and
        // style.
        init();
    }

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 控制清除键是否显示
     */
    private void handleClearButton() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = clearVisible && getText().length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? clearImg : null, drawables[3]);
    }

    /**
     * 输入过滤（如金额限制）
     */
    public void setLimitValue(InputFilter limitValue) {
        setFilters(new InputFilter[]{limitValue});
    }

    /**
     * 控制清除键是否可用，不可用时不显示
     */
    public void setClearVisibility(boolean visible) {
        clearVisible = visible;
        handleClearButton();
    }

    private AfterTextChangedListener afterTextChangedListener;

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setAfterTextChangedListener(AfterTextChangedListener afterTextChangedListener) {
        this.afterTextChangedListener = afterTextChangedListener;
    }

    /**
     * 输入文本后的回调接口
     *
     */
    public interface AfterTextChangedListener {
        public void onTextChanged(String text);
    }

    private BeforeTextChagedListener beforeTextChangedListener;

    public void setBeforeTextChangedListener(BeforeTextChagedListener beforeTextChangedListener) {
        this.beforeTextChangedListener = beforeTextChangedListener;
    }

    /**
     * 输入文本前的回调接口
     */
    public interface BeforeTextChagedListener {
        public void onTextChaged(String newText);
    }

    /**
     * TargetApi only tells lint to accept Lollipop-level calls; it adds no version check at
     * runtime.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void init() {
        clearImg = getCompoundDrawables()[2];
        if (clearImg == null) {
            clearImg = getResources().getDrawable(R.drawable.wellebex_edit_clear);
        }
        clearImg.setBounds(0, 0, clearImg.getIntrinsicWidth(), clearImg.getIntrinsicHeight());
        setOnTouchListener(new CustomEditText$1(this));
        addTextChangedListener(new CustomEditText$2(this));
        handleClearButton();
    }
}

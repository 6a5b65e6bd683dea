/*
 * Builds one radio button per entry of the font-name array, preselects the current level, and on a
 * change reports the new level and closes.
 */
package com.wellebex.wiki.v1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wellebex.wiki.R;

/**
 * 文章字体大小选择：各档字体一个选项，选中即通知并关闭
 */
public class WikiArticleFontSetDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {

    public interface ArticleFontSizeChageListener {
        /**
         * @param fontSize 字体档位，R.array.wiki_article_font_sizes 的下标
         */
        void onFontSizeChage(int fontSize);
    }

    private final ArticleFontSizeChageListener listener;

    public WikiArticleFontSetDialog(Context context, int fontSize, ArticleFontSizeChageListener listener) {
        super(context);
        this.listener = listener;
        setTitle(R.string.wiki_article_font_title);
        setContentView(R.layout.wiki_dialog_font_set);
        RadioGroup group = (RadioGroup) findViewById(R.id.wiki_font_set_group);
        String[] names = context.getResources().getStringArray(R.array.wiki_article_font_names);
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids are the level plus one, so level 0 gets id 1; onCheckedChanged subtracts one to
            // get the level back.
            button.setId(i + 1);
            button.setText(names[i]);
            group.addView(button);
        }
        // Checked before the listener is attached, so the preselection neither reports nor
        // dismisses.
        group.check(fontSize + 1);
        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The listener must be non-null, or this throws.
        listener.onFontSizeChage(checkedId - 1);
        dismiss();
    }
}

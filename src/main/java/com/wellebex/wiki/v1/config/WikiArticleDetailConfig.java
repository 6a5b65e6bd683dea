/*
 * Inflates the article body layout into a given container, fills it from an article response, and
 * resizes the body text by font level.
 */
package com.wellebex.wiki.v1.config;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.netbus.v1.response.wiki.WikiArticleDetailRes;
import com.wellebex.wiki.R;

/**
 * 文章详情的显示：标题、来源与时间、正文（HTML），正文字体按档位
 */
public class WikiArticleDetailConfig {

    private final Context context;
    private final TextView title;
    private final TextView info;
    private final TextView content;

    public WikiArticleDetailConfig(Context context, LinearLayout container) {
        this.context = context;
        // With attachToRoot true, inflate returns the container, so the lookups search the whole
        // container.
        View view = LayoutInflater.from(context).inflate(R.layout.wiki_article_detail_content, container, true);
        title = (TextView) view.findViewById(R.id.wiki_article_detail_title);
        info = (TextView) view.findViewById(R.id.wiki_article_detail_info);
        content = (TextView) view.findViewById(R.id.wiki_article_detail_content);
    }

    public void setData(WikiArticleDetailRes res) {
        title.setText(res.getTitle());
        // The format string receives the source first and the creation time second.
        info.setText(context.getString(R.string.wiki_article_info, res.getSource(), res.getCreateTime()));
        // Null content shows as empty text instead of being passed to Html.fromHtml.
        content.setText(res.getContent() == null ? "" : Html.fromHtml(res.getContent()));
    }

    /**
     * @param fontSize 字体档位，R.array.wiki_article_font_sizes 的下标
     */
    public void setFontSize(int fontSize) {
        int[] sizes = context.getResources().getIntArray(R.array.wiki_article_font_sizes);
        // The level is clamped to the array. With four sizes, level 7 uses index 3 and level -1
        // uses index 0.
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizes[Math.max(0, Math.min(fontSize, sizes.length - 1))]);
    }
}

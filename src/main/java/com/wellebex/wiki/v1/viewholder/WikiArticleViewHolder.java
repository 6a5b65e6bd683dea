/*
 * Inflates one article row and fills its picture, title and summary. The info line is hidden here,
 * and a subclass or wrapper can reuse show().
 */
package com.wellebex.wiki.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import com.wellebex.wiki.R;

/**
 * 文章列表的一行：图片、标题、摘要
 */
public class WikiArticleViewHolder extends ViewHolderBase<WikiArticleDigestRes> {

    protected ImageView img;
    protected TextView title;
    protected TextView summary;
    protected TextView info;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the row's root layout parameters are not applied from a
        // parent.
        View view = layoutInflater.inflate(R.layout.wiki_item_article, null);
        img = (ImageView) view.findViewById(R.id.wiki_item_article_img);
        title = (TextView) view.findViewById(R.id.wiki_item_article_title);
        summary = (TextView) view.findViewById(R.id.wiki_item_article_summary);
        info = (TextView) view.findViewById(R.id.wiki_item_article_info);
        return view;
    }

    @Override
    public void showData(int position, WikiArticleDigestRes itemData, View view) {
        show(itemData.getPicThumb(), itemData.getTitle(), itemData.getSummary());
        // Plain article rows never show the info line.
        info.setVisibility(View.GONE);
    }

    /**
     * Shared with WikiMyArticleViewHolder. The picture is loaded through ImageLoader into the
     * image view.
     */
    protected void show(String picThumb, String titleText, String summaryText) {
        title.setText(titleText);
        summary.setText(summaryText);
        // A null thumbnail URL is passed straight to ImageLoader.
        ImageLoader.getInstance().displayImage(picThumb, img);
    }
}

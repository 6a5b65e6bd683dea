/*
 * A row for the "more results" list. The holder's fixed type decides at inflate time whether the
 * doctor or the department sub-layout is visible. showData then fills fields according to the
 * runtime class of each item. Doctors get text plus a head photo loaded through ImageLoader with
 * the options given.
 */
package com.wellebex.search.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 更多结果的一行：医生（头像、姓名、职称、科室、擅长）或科室、学科（名称与介绍）
 */
public class GlobalSearchResultViewHolder extends ViewHolderBase<Object> {

    /**
     * Fixed for the holder's lifetime, so every row a holder creates uses the same visible
     * sub-layout.
     */
    private final MainRequestManager.GlobalSearchType type;
    private final DisplayImageOptions option;

    public GlobalSearchResultViewHolder(MainRequestManager.GlobalSearchType type, DisplayImageOptions option) {
        this.type = type;
        this.option = option;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.wellebex_search_result_item, null);
        // Both sub-layouts live in one item layout. Only the Doc type shows the doctor part, and
        // every other type shows the department part.
        boolean isDoc = type == MainRequestManager.GlobalSearchType.Doc;
        view.findViewById(R.id.global_search_result_doc_item).setVisibility(isDoc ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.global_search_result_dept_item).setVisibility(isDoc ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public void showData(int position, Object itemData, View view) {
        if (itemData instanceof DocSearchRes) {
            DocSearchRes doc = (DocSearchRes) itemData;
            text(view, R.id.global_search_doc_name_view, doc.getDocName());
            text(view, R.id.global_search_doc_title_view, doc.getTitleShown());
            text(view, R.id.global_search_doc_off_view, doc.getSectName());
            text(view, R.id.global_search_doc_goodat, doc.getGoodAt());
            // ImageLoader loads the photo asynchronously and applies option to the ImageView.
            ImageLoader.getInstance().displayImage(doc.getHeadPhoto(), (ImageView) view.findViewById(R.id.global_search_doc_logo_view), option);
        } else if (itemData instanceof OffSearchRes) {
            text(view, R.id.global_search_result_dept_name_view, ((OffSearchRes) itemData).getSectName());
            text(view, R.id.global_search_result_dept_location_view, ((OffSearchRes) itemData).getSectText());
        } else {
            text(view, R.id.global_search_result_dept_name_view, ((DeptSearchRes) itemData).getDeptName());
        }
    }

    /**
     * Looks the view up on every call, so nothing is cached per row.
     */
    private static void text(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }
}

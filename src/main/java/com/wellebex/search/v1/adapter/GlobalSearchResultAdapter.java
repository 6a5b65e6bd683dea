package com.wellebex.search.v1.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;
import com.wellebex.search.v1.listener.IGlobalSearchResultClickListener;
import com.wellebex.ui.pinnedheaderlistview.SectionedBaseAdapter;
import com.wellebex.ui.roundImageView.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchResultAdapter extends SectionedBaseAdapter {

    private List<GlobalSearchResultEntity> searchResultList = new ArrayList<GlobalSearchResultEntity>();
    private LayoutInflater mInflater;
    private DisplayImageOptions option;
    private IGlobalSearchResultClickListener mListener;

    // Native method bodies are bound by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{3764, 3765, 3766, 3767, 3768, 3769, 3770, 3771});
    }

    static IGlobalSearchResultClickListener access$200(GlobalSearchResultAdapter adapter) {
        return adapter.mListener;
    }

    static List access$300(GlobalSearchResultAdapter adapter) {
        return adapter.searchResultList;
    }

    public GlobalSearchResultAdapter(Context context) {
        this.mInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.option = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.drawable.wellebex_app_default_doc_avatar)
                .showImageForEmptyUri(R.drawable.wellebex_app_default_doc_avatar)
                .showImageOnFail(R.drawable.wellebex_app_default_doc_avatar)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public native void setListener(IGlobalSearchResultClickListener listener);

    public native void updateDatas(List<GlobalSearchResultEntity> searchResultList);

    @Override
    public native Object getItem(int section, int position);

    @Override
    public native long getItemId(int section, int position);

    @Override
    public native int getCountForSection(int section);

    @Override
    public native View getItemView(int section, int position, View convertView, ViewGroup parent);

    @Override
    public native int getSectionCount();

    @Override
    public native View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    private class ItemViewHolder {
        TextView globalSearchResultDeptNameView;
        TextView globalSearchResultDeptLocationView;
        RelativeLayout globalSearchResultDeptItem;
        RelativeLayout globalSearchResultDocItem;
        RoundedImageView globalSearchDocLogoView;
        TextView globalSearchDocNameView;
        TextView globalSearchDocTitleView;
        TextView globalSearchDocOffView;
        TextView globalSearchDocGoodat;
    }

    private class SectionViewHolder {
        TextView globalSearchResultTvTitle;
        TextView globalSearchResultTvMore;
    }
}

/*
 * Feeds a sectioned list for the search popup. Each GlobalSearchResultEntity is one section: its
 * header shows the title, plus a more link when the server total exceeds the rows held, and its
 * rows are its data list. updateDatas swaps in a new list and redraws; before that the list is
 * empty, so there are no sections. Row and header views are reused through holders kept in the
 * view tag, and each more tap goes through a GlobalSearchResultAdapterClosure, which looks up its
 * section at click time.
 */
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
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;
import com.wellebex.search.v1.listener.IGlobalSearchResultClickListener;
import com.wellebex.ui.pinnedheaderlistview.SectionedBaseAdapter;
import com.wellebex.ui.roundImageView.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchResultAdapter extends SectionedBaseAdapter {

    /**
     * Starts empty so the count methods work before the first update; later replaced by the list
     * passed to updateDatas, which is kept without copying.
     */
    private List<GlobalSearchResultEntity> searchResultList = new ArrayList<GlobalSearchResultEntity>();
    private LayoutInflater mInflater;
    private DisplayImageOptions option;
    private IGlobalSearchResultClickListener mListener;

    static {
        fixHelper.fixfunc(new int[]{3764, 3765, 3766, 3767, 3768, 3769, 3770, 3771});
    }

    /**
     * Accessors that let the header click listener read the current listener and list.
     */
    static IGlobalSearchResultClickListener access$200(GlobalSearchResultAdapter adapter) {
        return adapter.mListener;
    }

    static List access$300(GlobalSearchResultAdapter adapter) {
        return adapter.searchResultList;
    }

    public GlobalSearchResultAdapter(Context context) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One set of options serves all avatars. RGB_565 uses two bytes per pixel instead of four,
        // and images are scaled exactly to the view. The default avatar stands in while loading,
        // for an empty URL and on failure, and images are cached in memory and on disk.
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

    public void setListener(IGlobalSearchResultClickListener listener) {
        this.mListener = listener;
    }

    public void updateDatas(List<GlobalSearchResultEntity> searchResultList) {
        this.searchResultList = searchResultList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int section, int position) {
        // section picks the entity and position the row inside it; both must be in range, or get
        // throws.
        return searchResultList.get(section).getDataList().get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // The id is only the row index within its section, so rows in different sections share
        // ids.
        return position;
    }

    @Override
    public int getCountForSection(int section) {
        return searchResultList.get(section).getDataList().size();
    }

    /**
     * 医生一行：头像、姓名、职称、科室、擅长；科室与学科一行：名称与介绍
     */
    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // A new view looks up each child once and stores them in its tag; a recycled view reuses
        // them.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.wellebex_search_result_item, parent, false);
            holder = new ItemViewHolder();
            holder.globalSearchResultDeptItem = (RelativeLayout) convertView.findViewById(R.id.global_search_result_dept_item);
            holder.globalSearchResultDeptNameView = (TextView) convertView.findViewById(R.id.global_search_result_dept_name_view);
            holder.globalSearchResultDeptLocationView = (TextView) convertView.findViewById(R.id.global_search_result_dept_location_view);
            holder.globalSearchResultDocItem = (RelativeLayout) convertView.findViewById(R.id.global_search_result_doc_item);
            holder.globalSearchDocLogoView = (RoundedImageView) convertView.findViewById(R.id.global_search_doc_logo_view);
            holder.globalSearchDocNameView = (TextView) convertView.findViewById(R.id.global_search_doc_name_view);
            holder.globalSearchDocTitleView = (TextView) convertView.findViewById(R.id.global_search_doc_title_view);
            holder.globalSearchDocOffView = (TextView) convertView.findViewById(R.id.global_search_doc_off_view);
            holder.globalSearchDocGoodat = (TextView) convertView.findViewById(R.id.global_search_doc_goodat);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        Object item = getItem(section, position);
        boolean isDoc = item instanceof DocSearchRes;
        // One layout holds both row kinds. Both visibilities are set every time because a recycled
        // view may last have shown the other kind.
        holder.globalSearchResultDocItem.setVisibility(isDoc ? View.VISIBLE : View.GONE);
        holder.globalSearchResultDeptItem.setVisibility(isDoc ? View.GONE : View.VISIBLE);
        if (isDoc) {
            DocSearchRes doc = (DocSearchRes) item;
            holder.globalSearchDocNameView.setText(doc.getDocName());
            holder.globalSearchDocTitleView.setText(doc.getTitleShown());
            holder.globalSearchDocOffView.setText(doc.getSectName());
            holder.globalSearchDocGoodat.setText(doc.getGoodAt());
            // Uses the shared options, so a missing photo URL shows the default avatar.
            ImageLoader.getInstance().displayImage(doc.getHeadPhoto(), holder.globalSearchDocLogoView, option);
        } else if (item instanceof OffSearchRes) {
            holder.globalSearchResultDeptNameView.setText(((OffSearchRes) item).getSectName());
            holder.globalSearchResultDeptLocationView.setText(((OffSearchRes) item).getSectText());
        } else {
            holder.globalSearchResultDeptNameView.setText(((DeptSearchRes) item).getDeptName());
            // The text is cleared because a reused view may still hold an office description.
            holder.globalSearchResultDeptLocationView.setText(null);
        }
        return convertView;
    }

    @Override
    public int getSectionCount() {
        return searchResultList.size();
    }

    /**
     * 组头：标题，还有未显示的结果时显示“更多”
     */
    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        SectionViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.wellebex_search_result_section, parent, false);
            holder = new SectionViewHolder();
            holder.globalSearchResultTvTitle = (TextView) convertView.findViewById(R.id.global_search_result_tv_title);
            holder.globalSearchResultTvMore = (TextView) convertView.findViewById(R.id.global_search_result_tv_more);
            convertView.setTag(holder);
        } else {
            holder = (SectionViewHolder) convertView.getTag();
        }
        GlobalSearchResultEntity entity = searchResultList.get(section);
        holder.globalSearchResultTvTitle.setText(entity.getTitle());
        // For example, a total of 12 with 3 rows shows the more link; a total of 3 with 3 rows
        // hides it.
        holder.globalSearchResultTvMore.setVisibility(entity.getTotal() > entity.getDataList().size() ? View.VISIBLE : View.GONE);
        // A fresh listener is set on every bind because a reused header may now belong to a
        // different section.
        holder.globalSearchResultTvMore.setOnClickListener(new GlobalSearchResultAdapterClosure(this, section));
        return convertView;
    }

    /**
     * Children of one row view, looked up once and kept in its tag.
     */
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

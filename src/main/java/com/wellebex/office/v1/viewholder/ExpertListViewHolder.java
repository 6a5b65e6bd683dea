/*
 * Binds one doctor row: createView inflates the item layout once and keeps its four views, and
 * showData fills those same views for each item it is given, loading the photo through ImageLoader
 * with the options set at construction.
 */
package com.wellebex.office.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.office.R;

/**
 * 医生列表的一行：头像、姓名、职称与科室、擅长（科室的医生、我的医生）
 */
public class ExpertListViewHolder<T extends HosDoctorListPageDocRes> extends ViewHolderBase<T> {

    /**
     * Display options supplied by the caller and reused for every photo this holder loads.
     */
    private final DisplayImageOptions options;
    private ImageView photo;
    private TextView name;
    private TextView title;
    private TextView goodAt;

    public ExpertListViewHolder(DisplayImageOptions options) {
        this.options = options;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.wellebex_office_expert_list_item, null);
        photo = (ImageView) view.findViewById(R.id.expert_item_img_photo);
        name = (TextView) view.findViewById(R.id.expert_item_tv_name);
        title = (TextView) view.findViewById(R.id.expert_item_tv_title);
        goodAt = (TextView) view.findViewById(R.id.expert_item_tv_good_at);
        return view;
    }

    @Override
    public void showData(int position, T itemData, View view) {
        name.setText(itemData.getName());
        // Title and department share one line, e.g. title "Chief" and department "Cardiology" give
        // "Chief | Cardiology".
        title.setText(itemData.getTitleShown() + " | " + itemData.getSectName());
        goodAt.setText(itemData.getGoodAt());
        // The image is loaded asynchronously into the reused ImageView.
        ImageLoader.getInstance().displayImage(itemData.getHeadPhoto(), photo, options);
    }
}

package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosMyDocListRes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

class MyDocListActivityClosure
        implements ViewHolderCreator<HosMyDocListRes> {
    final MyDocListActivity activity;
    final DisplayImageOptions options;

    static {
        fixHelper.fixfunc(new int[]{2765, 1});
    }

    MyDocListActivityClosure(MyDocListActivity activity, DisplayImageOptions options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public ViewHolderBase<HosMyDocListRes> createViewHolder(int position) {
        return new ViewHolderBase<HosMyDocListRes>() {
            private ImageView photo;
            private TextView name;
            private TextView title;
            private TextView goodAt;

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
            public void showData(int position, HosMyDocListRes itemData, View view) {
                name.setText(itemData.getName());
                title.setText(itemData.getTitleShown() + " | " + itemData.getSectName());
                goodAt.setText(itemData.getGoodAt());
                ImageLoader.getInstance().displayImage(itemData.getHeadPhoto(), photo, options);
            }
        };
    }
}

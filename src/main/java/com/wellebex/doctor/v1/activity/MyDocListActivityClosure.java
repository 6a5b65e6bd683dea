/*
 * Supplies the row holder for the followed-doctor list. Every position gets an
 * ExpertListViewHolder built with the avatar display options passed in from initListView.
 */
package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosMyDocListRes;
import com.wellebex.office.v1.viewholder.ExpertListViewHolder;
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
        // position is not read, so every row uses the same holder type.
        return new ExpertListViewHolder<>(options);
    }
}

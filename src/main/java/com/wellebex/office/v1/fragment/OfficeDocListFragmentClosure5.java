/*
 * Builds the row holder for each doctor in the list, sharing one image display setup created once
 * in initListView.
 */
package com.wellebex.office.v1.fragment;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.office.v1.viewholder.ExpertListViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

class OfficeDocListFragmentClosure5 implements ViewHolderCreator<HosDoctorListPageDocRes> {
    final OfficeDocListFragment fragment;
    final DisplayImageOptions options;

    OfficeDocListFragmentClosure5(OfficeDocListFragment thisFragment, DisplayImageOptions options){
        fragment = thisFragment;
        this.options = options;
    }

    @Override
    public ViewHolderBase<HosDoctorListPageDocRes> createViewHolder(int position) {
        // Makes a new holder for each call and ignores the position; every holder gets the same
        // options object.
        return new ExpertListViewHolder<>(options);
    }
}

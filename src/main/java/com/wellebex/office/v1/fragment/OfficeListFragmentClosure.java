/*
 * Builds a fresh OfficeListViewHolder for every row of the section list, ignoring the position.
 */
package com.wellebex.office.v1.fragment;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.v1.viewholder.OfficeListViewHolder;

class OfficeListFragmentClosure implements ViewHolderCreator<HosOffListRes> {
	final OfficeListFragment fragment;
	
    OfficeListFragmentClosure(OfficeListFragment thisFragment){
        fragment = thisFragment;
    }

    @Override
    public ViewHolderBase<HosOffListRes> createViewHolder(int position) {
        return new OfficeListViewHolder();
    }
}

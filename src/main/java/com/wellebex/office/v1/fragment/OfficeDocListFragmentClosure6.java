/*
 * Opens the detail page for the doctor whose row was tapped, passing the doctor's and section's
 * ids and names in the extras.
 */
package com.wellebex.office.v1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.office.v1.activity.OfficeDocDetailActivity;

class OfficeDocListFragmentClosure6 extends OnItemClickEffectiveListener {
    final OfficeDocListFragment fragment;

    OfficeDocListFragmentClosure6(OfficeDocListFragment thisFragment){
        fragment = thisFragment;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts one from the tapped position before reading the model, so the first data row
        // is treated as position 1.
        HosDoctorListPageDocRes res = (HosDoctorListPageDocRes) OfficeDocListFragment.access$1300(fragment).getViewItem(position - 1);
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), OfficeDocDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("expertDetailDocId", res.getDocId());
        bundle.putString("expertDetailDocName", res.getName());
        bundle.putLong("expertDetailDoscId", res.getSectId());
        bundle.putString("expertDetailDoscName",res.getSectName());
        // The detail page is always told it was not opened from the guide centre.
        bundle.putBoolean("ExpertListisFromNavi",false);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}

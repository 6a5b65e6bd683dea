/*
 * Opens the doctor list for the tapped section, passing its id so that page takes its
 * fixed-section branch.
 */
package com.wellebex.office.v1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.v1.activity.OfficeDocListActivity;

class OfficeListFragmentClosure2 extends OnItemClickEffectiveListener {
	final OfficeListFragment fragment;
	
    OfficeListFragmentClosure2(OfficeListFragment thisFragment){
        fragment = thisFragment;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts one from the tapped position before reading the model, so the first data row
        // is treated as position 1.
        HosOffListRes item = (HosOffListRes) OfficeListFragment.access$100(fragment).getViewItem(position - 1);
        Intent intent = new Intent(fragment.getActivity(), OfficeDocListActivity.class);

        Bundle bundle = new Bundle();
        // A non-zero section id here is what makes the doctor list's getInitData succeed without
        // guide data.
        bundle.putLong("ExpertSectionId",item.getSecId());
        bundle.putBoolean("ExpertIsFromNavi",false);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}

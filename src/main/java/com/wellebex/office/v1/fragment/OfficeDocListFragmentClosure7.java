/*
 * Handles the header's right button by opening the section list page and closing the current
 * screen.
 */
package com.wellebex.office.v1.fragment;

import android.content.Intent;
import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.office.v1.activity.OfficeListActivity;

class OfficeDocListFragmentClosure7 extends OnClickEffectiveListener {
    final OfficeDocListFragment fragment;

    OfficeDocListFragmentClosure7(OfficeDocListFragment thisFragment){
        fragment = thisFragment;
    }

    @Override
    public void onClickEffective(View view) {
        Intent i = new Intent(fragment.getActivity(), OfficeListActivity.class);
        fragment.startActivity(i);
        // Finishing the current activity removes this doctor list from the back stack.
        fragment.getActivity().finish();
    }
}

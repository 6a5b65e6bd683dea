/*
 * Click handler for a patient row's edit button. It remembers the adapter, the patient and the row
 * position from when the row was bound. On click it passes that patient and position to the
 * adapter's edit listener, reached through the adapter's static accessor.
 */
package com.wellebex.patient.v1.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.patient.PatientListRes;

class PatientListForSelectAdapterClosure extends OnClickEffectiveListener {
    final PatientListForSelectAdapter adapter;
    final PatientListRes patientData;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{6302, 1});
    }

    PatientListForSelectAdapterClosure(final PatientListForSelectAdapter adapter, PatientListRes patientData, int position) {
        super();
        this.adapter = adapter;
        this.patientData = patientData;
        this.position = position;
    }

    @Override
    public void onClickEffective(View view) {
        PatientListForSelectAdapter.access$100(adapter).onEditClick(patientData, position);
    }
}

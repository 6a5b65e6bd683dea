/*
 * Implemented by PatientSelectFragment, which receives the tapped patient and its list position.
 */
package com.wellebex.patient.v1.listener;

import com.wellebex.netbus.v1.response.patient.PatientListRes;

/**
 * 就诊人列表中点击编辑
 */
public interface IPatientSelectEditClickListener {

    void onEditClick(PatientListRes patientData, int position);
}

/*
 * Two callbacks, each passing the card row whose default state is to change.
 */
package com.wellebex.patient.v1.listener;

import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

/**
 * 就诊卡设为、取消默认卡
 */
public interface IPatientSetDefaultListener {

    void cancelDefault(PatientCardListRes itemData);

    void setDefault(PatientCardListRes itemData);
}

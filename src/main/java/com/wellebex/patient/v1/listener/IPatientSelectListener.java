/*
 * Implemented by PatientFaceActivity; PatientSelectFragment casts its activity to this type and
 * reads both strings while building its view.
 */
package com.wellebex.patient.v1.listener;

import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;

/**
 * 宿主页面（实现本接口）从 PatientSelectFragment 得到选中的就诊人与就诊卡，并给出提示与按钮文字
 */
public interface IPatientSelectListener {

    /** 确认选择；不需要就诊卡时 patientCardInfo 为 null */
    void onSelectPatient(PatientInfoEntity patientInfo, PatientCardInfoEntity patientCardInfo);

    String getNoticeInfo();

    String getSearchBtnText();
}

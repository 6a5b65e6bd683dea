package com.wellebex.patient.v1.event;

/**
 * 就诊卡有增删改（EventBus）：就诊人详情重新读取卡列表
 */
public class PatientCardRefreshEvent {
}

/*
 * Callback pair through which a dialog hands back either a date, split into year, month and day
 * strings, or a relation entry.
 */
package com.wellebex.patient.v1.listener;

import com.wellebex.netbus.v1.config.db.SysEnumDB;

/**
 * 添加就诊人时日期、关系对话框的选择结果
 */
public interface IPatientChildAddListener {

    void onDateSelected(String year, String month, String day);

    void onRelationSelected(SysEnumDB relation, String hasIdNum);
}

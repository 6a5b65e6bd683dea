/*
 * Keeps the last confirmed patient in the local database through the Ioc database instance, as a
 * table of PatientInfoEntity rows that this class keeps to one.
 */
package com.wellebex.patient.v1.dao;

import android.content.Context;

import com.wellebex.core.app.Ioc;
import com.wellebex.core.db.sqlite.Selector;
import com.wellebex.patient.v1.entity.PatientInfoEntity;

import java.util.Collections;
import java.util.List;

/**
 * 本机保存的默认就诊人（上次选中的就诊人）
 */
public class PatientSelectDao {

    public PatientSelectDao(Context context) {
    }

    public void saveDefaultPatient(PatientInfoEntity patient) {
        // Clearing the table first leaves the new patient as its only row, so
        // selectDefaultPatient's first result is this patient.
        Ioc.getIoc().getDb().deleteAll(PatientInfoEntity.class);
        Ioc.getIoc().getDb().saveAll(Collections.singletonList(patient));
    }

    public void deleteDefaultPatient() {
        Ioc.getIoc().getDb().deleteAll(PatientInfoEntity.class);
    }

    /** 默认就诊人，没有时为 null */
    public PatientInfoEntity selectDefaultPatient() {
        List<PatientInfoEntity> found = Ioc.getIoc().getDb().findAll(Selector.from(PatientInfoEntity.class));
        return found.isEmpty() ? null : found.get(0);
    }
}

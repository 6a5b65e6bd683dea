/*
 * Carries one clinic id as a mutable long. With no no-argument constructor, an id must always be
 * supplied at creation.
 */
package com.wellebex.doctor.v1.event;

public class ClinicChangeEvent {
    private long clinicId;


    public long getClinicId() {
        return clinicId;
    }

    public ClinicChangeEvent(long clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicId(long clinicId) {
        this.clinicId = clinicId;
    }

}

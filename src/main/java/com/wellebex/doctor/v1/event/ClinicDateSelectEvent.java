/*
 * Carries a selected clinic date as a String, set through the constructor or setClinicDate. The
 * no-argument constructor leaves it null, so readers must handle null.
 */
package com.wellebex.doctor.v1.event;

import com.ali.fixHelper;

public class ClinicDateSelectEvent {
    private String clinicDate;

    static { fixHelper.fixfunc(new int[]{9920, 1}); }

    public ClinicDateSelectEvent() {
    }

    public ClinicDateSelectEvent(String clinicDate) {
        this.clinicDate = clinicDate;
    }

    public String getClinicDate() {
        return clinicDate;
    }

    public void setClinicDate(String clinicDate) {
        this.clinicDate = clinicDate;
    }

    @Override
	public String toString() {
		return "ClinicDateSelectEvent{clinicDate=" + clinicDate + "}";
	}
}

/*
 * Carries a single loading flag, false unless set through the constructor or setLoading. Reading
 * it goes through isLoading.
 */
package com.wellebex.doctor.v1.event;

import com.ali.fixHelper;

public class DocClinicLoadEvent {

	private boolean isLoading;

	static { fixHelper.fixfunc(new int[]{5180, 5181, 5182}); }

	public DocClinicLoadEvent() {
	}

	public DocClinicLoadEvent(boolean isLoading) {
		this.isLoading = isLoading;
	}

	public boolean isLoading() {
		return isLoading;
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	@Override
	public String toString() {
		return "DocClinicLoadEvent{isLoading=" + isLoading + "}";
	}
}

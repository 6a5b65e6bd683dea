/*
 * Carries a hospital district id as a mutable long. The no-argument constructor leaves it at 0,
 * indistinguishable from an explicit id of 0.
 */
package com.wellebex.doctor.v1.event;

import com.ali.fixHelper;

public class DistrictChangeEvent {
    private long hosDistId;

    static { fixHelper.fixfunc(new int[]{6138, 1}); }

    public DistrictChangeEvent() {
    }

    public DistrictChangeEvent(long hosDistId) {
        this.hosDistId = hosDistId;
    }

    public long getHosDistId() {
        return hosDistId;
    }

    public void setHosDistId(long hosDistId) {
        this.hosDistId = hosDistId;
    }

    @Override
	public String toString() {
		return "DistrictChangeEvent{hosDistId=" + hosDistId + "}";
	}
}

/*
 * Reports a single yes/no answer, hasSetExpectDate, which reads false until it is set.
 */
package com.wellebex.netbus.v1.response.gravida;

public class GravidaSetRes {
	// 用户是否有设置预产期
	private boolean hasSetExpectDate;

	public boolean isHasSetExpectDate() {
		return hasSetExpectDate;
	}

	public void setHasSetExpectDate(boolean hasSetExpectDate) {
		this.hasSetExpectDate = hasSetExpectDate;
	}
}

/*
 * Holds a boolean ifShoreUp and an int storeupNum. toString joins them with a comma, so true and
 * 12 give "true, 12".
 */
package com.wellebex.netbus.v1.response.hos;

public class HosDocFollowRes {
	private boolean ifShoreUp;//关注状态
	private int storeupNum;//关注数量

	public void setIfShoreUp(boolean ifShoreUp) {
		this.ifShoreUp = ifShoreUp;
	}

	public int getStoreupNum() {
		return storeupNum;
	}

	public void setStoreupNum(int storeupNum) {
		this.storeupNum = storeupNum;
	}

	@Override
	public String toString() {
		return ifShoreUp + ", " + storeupNum;
	}

	public boolean isIfShoreUp() {
		return ifShoreUp;
	}
}

/*
 * Holds a user's account value string together with a list of SecurityQuestionRes entries. Both
 * are stored and returned as given, so the list stays null until it is set.
 */
package com.wellebex.netbus.v1.response.user;

import java.util.List;

/***
 * 查询用户账户应答
 *
 */
public class UserValueRes {

    private String accountValue;
    private List<SecurityQuestionRes> secuQsList;

    public String getAccountValue() {
        return accountValue;
    }

    public void setAccountValue(String accountValue) {
        this.accountValue = accountValue;
    }

    public List<SecurityQuestionRes> getSecuQsList() {
		return secuQsList;
	}

	public void setSecuQsList(List<SecurityQuestionRes> secuQsList) {
		this.secuQsList = secuQsList;
	}

}

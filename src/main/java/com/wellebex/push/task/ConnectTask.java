/*
 * Runnable that asks the shared XmppManager to connect, catching any exception from connect so the
 * task ends without throwing.
 */
package com.wellebex.push.task;

import com.wellebex.push.manager.XmppManager;

public class ConnectTask implements Runnable{

	private XmppManager xmppManager ;
	public ConnectTask ( XmppManager xmppManager ){
		this.xmppManager = xmppManager ;
	}
	@Override
	public void run() {
		
		try {
			xmppManager.connect() ;
		} catch (Exception e) {
			
		}
	}

}

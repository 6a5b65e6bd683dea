/*
 * Runnable that wraps its XmppManager in a LoginTaskClosure and runs that closure at once on the
 * same thread.
 */
package com.wellebex.push.task;

import com.wellebex.push.manager.XmppManager;

public class LoginTask implements Runnable{

	XmppManager xmppManager ;
	public LoginTask ( XmppManager xmppManager ){
		this.xmppManager = xmppManager ;
	}
	@Override
	public void run() {
		new LoginTaskClosure(this).run();
	}
	
}

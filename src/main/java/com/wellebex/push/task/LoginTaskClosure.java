/*
 * Logs in over the manager's connection with its stored username and password, then starts the
 * stream and the receiver, reaching the manager through the owning LoginTask.
 */
package com.wellebex.push.task;

import android.util.Log;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import java.io.IOException;

class LoginTaskClosure implements Runnable{

	final LoginTask loginTask ;
	
	LoginTaskClosure( LoginTask loginTask ){
		this.loginTask = loginTask ;
	}
	
	@Override
	public void run() {
		try {
			loginTask.xmppManager.getConnection().login(
					loginTask.xmppManager.getUsername(), 
					loginTask.xmppManager.getPassword()) ;
			Log.d("Loginned", "YES");
			// Reached only when login returns without throwing, so the stream and receiver start
			// only after a successful login; a failure is logged and both are skipped.
			loginTask.xmppManager.startStream();
			loginTask.xmppManager.startReceiver();
		} catch (XMPPException | SmackException | IOException e) {
			Log.e("", "", e);
		}

	}

}

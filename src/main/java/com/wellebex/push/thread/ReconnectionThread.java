/*
 * Background thread that keeps calling connect on the XmppManager, pausing five seconds between
 * passes, until the manager reports connected and authenticated or setShouldConnect(false) is
 * called.
 */
package com.wellebex.push.thread;

import android.util.Log;

import com.wellebex.push.manager.XmppManager;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import java.io.IOException;

public class ReconnectionThread extends Thread {  
  
    private XmppManager xmppManager;  
      
    private int waiting;  
    /**
     * volatile so that a false written by another thread through setShouldConnect is seen at the
     * next loop check.
     */
    private volatile boolean shouldConnect;

    /**
     * Returns this thread's XmppManager; ReconnectionThreadClosure uses it to start reconnection
     * again.
     */
    static XmppManager access$000(ReconnectionThread x0) {
        return x0.xmppManager;
    }
      
    public ReconnectionThread(XmppManager xmppManager) {  
        this.xmppManager = xmppManager;  
        this.waiting = 0;  
        shouldConnect = true;
    }  
    public void setShouldConnect(boolean shouldConnect){
    	this.shouldConnect = shouldConnect;
    }

    private int waiting() {  
    	return 5;
    }  
    
    @Override  
    public void run() {  
        while(shouldConnect && (!xmppManager.isConnected() || !xmppManager.isAuthenticated())){  
            try {  
              // While the manager's isPinging flag is set, the connect attempt is skipped but the
              // pause still happens before the next check.
              if(xmppManager.isPinging==false) {  
                xmppManager.connect();
              }
              // waiting() returns 5, so each pass sleeps 5 * 1000 = 5000 ms; an exception from
              // connect skips the sleep, and the loop checks its condition again.
              this.sleep(waiting() * 1000);
            } catch (InterruptedException | SmackException | IOException | XMPPException e) {
                // retried on the next loop iteration
            } 
        }
        Log.d("ReconnectionThread", "exiting");
    }  
  
}

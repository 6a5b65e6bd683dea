/*
 * Runnable that, when run, asks the XmppManager held by the given ReconnectionThread to start its
 * reconnection thread.
 */
package com.wellebex.push.thread;

class ReconnectionThreadClosure   implements Runnable{


    final ReconnectionThread reconnectionThread ;
    final InterruptedException e ;
    ReconnectionThreadClosure ( ReconnectionThread reconnectionThread , InterruptedException e ){
    	this.reconnectionThread = reconnectionThread ;
    	this.e = e ;
    }
    
	@Override
	public void run() {
        ReconnectionThread.access$000(reconnectionThread).startReconnectionThread();
	}

    
}

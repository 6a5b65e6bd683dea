/*
 * Wraps a single success flag, which stays false until setIsSuccess is called.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

public class InterrogationnetClickLikeRes {

    private boolean isSuccess;

    public void setIsSuccess(boolean isSuccess){
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess(){
        return isSuccess;
    }
}

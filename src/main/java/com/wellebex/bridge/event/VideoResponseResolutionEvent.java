/*
 * An event carrying a resolution type code and a boolean result. Until they are set, they hold the
 * Java field defaults of 0 and false.
 */
package com.wellebex.bridge.event;

public class VideoResponseResolutionEvent {
    private int resolutionTypeCode;
    private boolean result;

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getResolutionTypeCode() {
        return resolutionTypeCode;
    }

    public void setResolutionTypeCode(int resolutionTypeCode) {
        this.resolutionTypeCode = resolutionTypeCode;
    }

    public boolean isResult(){
        return result;
    }
}

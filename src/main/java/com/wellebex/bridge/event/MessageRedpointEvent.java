/*
 * An event object that carries which part of the app, as a MessagewFromSource value, a red-point
 * message notice came from. The source can be changed after construction.
 */
package com.wellebex.bridge.event;

public class MessageRedpointEvent {

    private MessagewFromSource fromSource;

    public MessageRedpointEvent(MessagewFromSource fromSource) {
        this.fromSource = fromSource;
    }

    public MessagewFromSource getFromSource() {
        return fromSource;
    }

    public void setFromSource(MessagewFromSource fromSource) {
        this.fromSource = fromSource;
    }

    public enum MessagewFromSource {
        MIAN, USERCENTER, INTLIST, CHAT, UNKNOWN
    }
}

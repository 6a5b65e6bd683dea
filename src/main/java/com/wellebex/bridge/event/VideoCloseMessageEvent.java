/*
 * An event with no fields, so its type alone is the signal.
 */
package com.wellebex.bridge.event;

public class VideoCloseMessageEvent {

}

/*
 * Stand-in for the runtime protector's helper (outside code that can't be had). The app's classes
 * call fixfunc from their static blocks with the ids of their hidden methods; here those methods
 * have Java bodies, so fixfunc has nothing to restore and does nothing.
 */
package com.ali;

public class fixHelper {

    public static void fixfunc(int[] ids) {
    }
}

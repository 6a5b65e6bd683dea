package com.wellebex;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start command (mvn -q test-compile exec:exec): Robolectric is the host that runs the
 * app's launcher Activity, see LaunchScreen.
 */
public final class Launch {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchScreen.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1); // Robolectric leaves non-daemon threads behind
    }
}

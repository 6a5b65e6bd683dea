/*
 * Implements the application init listener with an empty initApplication, so registering it
 * changes nothing at startup.
 */
package com.wellebex.bridge.application;

import android.app.Application;

import com.wellebex.core.listener.IApplicationInitListener;

public class ExtraApplication implements IApplicationInitListener {

    @Override
    public void initApplication(Application app) {

    }
}

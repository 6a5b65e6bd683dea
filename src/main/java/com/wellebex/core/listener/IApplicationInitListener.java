/*
 * Callback contract for code that must run initialisation against the Application object.
 */
package com.wellebex.core.listener;

import android.app.Application;

public interface IApplicationInitListener {

	void initApplication(Application application);
}

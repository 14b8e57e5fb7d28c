/*
 * Sets up process-wide services once at start, in this order: preferences, process lifecycle
 * tracking, the app-open ad manager, and a crash handler that routes uncaught exceptions to the
 * crash report screen.
 */
package org.jaltemex.android.maxvpnapp;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.pixplicity.easyprefs.library.Prefs;

import crash.handler.CrashHandler;
import crash.handler.config.CrashInfo;

public class VpnApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.initPrefs(this);
        ProcessLifecycleOwner.init(this);
        new AppOpenManager(this);
        CrashHandler.install(this, new CrashInfo(true, Activity_Splash.class, Activity_Crashreport.class));
    }
}

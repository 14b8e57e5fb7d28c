package org.jaltemex.android.maxvpnapp;

import android.app.Application;

import crash.handler.CrashHandler;
import crash.handler.config.CrashInfo;

public class VpnApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        g.i.a.a.b.init(this);
        e.w.z.init(this);
        new AppOpenManager(this);
        CrashHandler.install(this, new CrashInfo(true, Activity_Splash.class, Activity_Crashreport.class));
    }
}

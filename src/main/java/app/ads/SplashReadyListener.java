package app.ads;

import g.b.c.a0;

import org.jaltemex.android.maxvpnapp.Activity_Splash;

/**
 * Ignores its argument and calls the splash screen's loadDataAndOpen.
 */
public final class SplashReadyListener implements g.b.c.v.a {
    public final Activity_Splash splash;

    @Override
    public final void c(a0 unused) {
        splash.loadDataAndOpen();
    }

    public SplashReadyListener(Activity_Splash splash) {
        this.splash = splash;
    }
}

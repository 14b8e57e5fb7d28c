/*
 * Volley error listener that ignores the VolleyError and calls loadDataAndOpen on the given splash
 * activity, so a failed request still leads into that method.
 */
package app.ads;

import com.android.volley.VolleyError;

import org.jaltemex.android.maxvpnapp.Activity_Splash;

public final class SplashReadyListener implements com.android.volley.Response.ErrorListener {
    public final Activity_Splash splash;

    @Override
    public final void onErrorResponse(VolleyError unused) {
        splash.loadDataAndOpen();
    }

    public SplashReadyListener(Activity_Splash splash) {
        this.splash = splash;
    }
}

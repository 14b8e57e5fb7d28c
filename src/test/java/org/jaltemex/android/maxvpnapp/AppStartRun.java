package org.jaltemex.android.maxvpnapp;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start: mvn test -Dtest=AppStartRun. Serves the stand-in backends on loopback, points the app at them, then
 * launches the app (Robolectric has run VpnApplication.onCreate) and follows each screen it opens until it waits for
 * the user, printing each one and saving it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun {
    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        server.pointAppAtMe();
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null; screen++) {
            Activity activity = Phone.open(intent);
            Phone.run(1500);
            System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName());
            Phone.screenshot(activity, screen + "-" + activity.getClass().getSimpleName());
            intent = Phone.nextStarted(8000);
        }
        server.stop();
    }
}

/*
 * Checks the app's crash path under Robolectric. The default uncaught-exception handler, installed
 * when the app starts, opens the crash report screen in a new task and kills the process. That
 * screen logs the details and restarts at the splash screen; started without details, it finishes
 * at once.
 */
package org.jaltemex.android.maxvpnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** The crash handler VpnApplication installs, and the crash screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    @Test
    public void uncaughtExceptionOpensCrashScreenThatRestarts() {
        // Clears earlier kill records, so the wasKilled check below reflects only this crash.
        ShadowProcess.clearKilledProcesses();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("worker"), new IllegalStateException("boom"));
        Intent intent = next();
        assertEquals(Activity_Crashreport.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        Activity_Crashreport screen = Phone.open(intent);
        assertFalse(screen.isFinishing());
        String details = ShadowLog.getLogsForTag("CrashCause").get(0).msg;
        // 1.0.4 is the version name in BuildConfig, so the logged details carry the app version
        // along with the exception.
        assertTrue(details, details.contains("1.0.4") && details.contains("IllegalStateException: boom"));

        screen.findViewById(R.id.btn_restart).performClick();
        Intent restart = next();
        assertEquals(Activity_Splash.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutDetailsFinishesAndBackOpensSplash() {
        Activity_Crashreport screen = Robolectric.buildActivity(Activity_Crashreport.class).setup().get();
        assertTrue(screen.isFinishing());
        screen.onBackPressed();
        assertEquals(Activity_Splash.class.getName(), next().getComponent().getClassName());
    }

    /**
     * Pops the next intent the application recorded as started, or null when none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

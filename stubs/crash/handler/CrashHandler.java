// Stand-in for a crash-handler library: shows an error activity after an uncaught exception.
package crash.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import crash.handler.config.CrashInfo;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler {
    public static final String EXTRA_CONFIG = "crash.handler.EXTRA_CONFIG";
    public static final String EXTRA_STACK_TRACE = "crash.handler.EXTRA_STACK_TRACE";

    public static void install(Context context, CrashInfo info) {
        Context app = context.getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), error);
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            Intent intent = new Intent(app, info.getErrorActivity())
                    .putExtra(EXTRA_STACK_TRACE, trace.toString())
                    .putExtra(EXTRA_CONFIG, info)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(intent);
            killCurrentProcess();
        });
    }

    public static CrashInfo getCrashInfo(Intent intent) {
        return (CrashInfo) intent.getSerializableExtra(EXTRA_CONFIG);
    }

    public static String getErrorDetails(Context context, Intent intent) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "unknown";
        }
        String trace = intent.getStringExtra(EXTRA_STACK_TRACE);
        return "App version: " + version + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + " (Android " + Build.VERSION.RELEASE + ")\n\nStack trace:\n" + (trace == null ? "" : trace);
    }

    public static void restartApplication(Activity activity, CrashInfo info) {
        activity.startActivity(new Intent(activity, info.getRestartActivity())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        closeApplication(activity, info);
    }

    public static void closeApplication(Activity activity, CrashInfo info) {
        activity.finish();
        killCurrentProcess();
    }

    private static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }
}

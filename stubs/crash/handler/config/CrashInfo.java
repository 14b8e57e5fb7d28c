// Stand-in for a crash-handler library's configuration.
package crash.handler.config;

import android.app.Activity;

import java.io.Serializable;

public class CrashInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private final boolean restartEnabled;
    private final Class<? extends Activity> restartActivity;
    private final Class<? extends Activity> errorActivity;

    public CrashInfo(boolean restartEnabled, Class<? extends Activity> restartActivity, Class<? extends Activity> errorActivity) {
        this.restartEnabled = restartEnabled;
        this.restartActivity = restartActivity;
        this.errorActivity = errorActivity;
    }

    public boolean isRestartEnabled() { return restartEnabled; }
    public Class<? extends Activity> getRestartActivity() { return restartActivity; }
    public Class<? extends Activity> getErrorActivity() { return errorActivity; }
}

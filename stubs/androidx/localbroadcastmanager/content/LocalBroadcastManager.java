// Stand-in for AndroidX LocalBroadcastManager: in-process broadcasts delivered on the main looper.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class LocalBroadcastManager {

    private static LocalBroadcastManager instance;
    private final Context app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Pair<BroadcastReceiver, IntentFilter>> receivers = new ArrayList<>();

    private LocalBroadcastManager(Context app) {
        this.app = app;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new application context replaces the instance; the real one lasts the process.
        if (instance == null || instance.app != app) instance = new LocalBroadcastManager(app);
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(Pair.create(receiver, filter));
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.removeIf(r -> r.first == receiver);
    }

    public synchronized boolean sendBroadcast(Intent intent) {
        boolean matched = false;
        for (Pair<BroadcastReceiver, IntentFilter> r : receivers) {
            if (r.second.match(null, intent, false, "LocalBroadcast") < 0) continue;
            matched = true;
            // Runs even if the receiver was unregistered meanwhile; the real manager skips such
            // receivers.
            main.post(() -> r.first.onReceive(app, intent));
        }
        return matched;
    }
}

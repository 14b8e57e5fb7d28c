// Stand-in for AndroidX LocalBroadcastManager (obfuscated names): in-process broadcasts delivered on the main looper.
package e.y.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class a {

    private static a instance;
    private final Context app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Pair<BroadcastReceiver, IntentFilter>> receivers = new ArrayList<>();

    private a(Context app) {
        this.app = app;
    }

    public static synchronized a b(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) instance = new a(app);
        return instance;
    }

    public synchronized void c(BroadcastReceiver receiver, IntentFilter filter) {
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
            main.post(() -> r.first.onReceive(app, intent));
        }
        return matched;
    }
}

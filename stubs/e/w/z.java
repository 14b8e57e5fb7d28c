// Stand-in for AndroidX ProcessLifecycleOwner (obfuscated names): ON_START when the first activity starts,
// ON_STOP when the last one stops; observers are reached through their generated <Name>_LifecycleAdapter.
package e.w;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class z implements p_2 {

    private static final z INSTANCE = new z();
    private final List<i_2> adapters = new ArrayList<>();
    private int started;

    private final l_2 lifecycle = new l_2() {
        @Override
        public void a(o_2 observer) {
            Class<?> type = observer.getClass();
            try {
                Class<?> adapter = Class.forName(type.getName().replace('$', '_') + "_LifecycleAdapter", true, type.getClassLoader());
                adapters.add((i_2) adapter.getConstructor(type).newInstance(observer));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No generated lifecycle adapter for " + type.getName(), e);
            }
        }
    };

    public static z j() {
        return INSTANCE;
    }

    @Override
    public l_2 a() {
        return lifecycle;
    }

    private void dispatch(l_2.b event) {
        for (i_2 adapter : new ArrayList<>(adapters)) {
            v logger = new v();
            adapter.a(this, event, false, logger);
            adapter.a(this, event, true, logger);
        }
    }

    // A new Application is a new process: forget the last one's observers and count (tests reuse the class).
    // The post-callbacks run after every other onActivityStarted/onActivityStopped callback of the app.
    public static void init(Application app) {
        INSTANCE.adapters.clear();
        INSTANCE.started = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityPostStarted(Activity activity) {
                if (INSTANCE.started++ == 0) INSTANCE.dispatch(l_2.b.ON_START);
            }
            public void onActivityPostStopped(Activity activity) {
                if (--INSTANCE.started == 0) INSTANCE.dispatch(l_2.b.ON_STOP);
            }
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
    }
}

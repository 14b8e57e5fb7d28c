// Stand-in for AndroidX ProcessLifecycleOwner: ON_START when the first activity starts,
// ON_STOP when the last one stops; observers are wrapped by lifecycle-common's Lifecycling, as in the real owner.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private int started;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }
    };

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void dispatch(Lifecycle.Event event) {
        for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) observer.onStateChanged(this, event);
    }

    // A new Application is a new process: forget the last one's observers and count (tests reuse the class).
    // The post-callbacks run after every other onActivityStarted/onActivityStopped callback of the app.
    public static void init(Application app) {
        INSTANCE.observers.clear();
        INSTANCE.started = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityPostStarted(Activity activity) {
                if (INSTANCE.started++ == 0) INSTANCE.dispatch(Lifecycle.Event.ON_START);
            }
            public void onActivityPostStopped(Activity activity) {
                if (--INSTANCE.started == 0) INSTANCE.dispatch(Lifecycle.Event.ON_STOP);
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

// Stand-in for AndroidX FragmentManager: attaches fragments to an activity (and a parent fragment) and builds their views.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    private final FragmentActivity activity;
    private final Fragment parent;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    /** Attaches the fragment: the parent's N0(fragment), then the fragment's M0(activity). */
    public void attach(Fragment fragment) {
        fragment.activity = activity;
        if (parent != null) parent.N0(fragment);
        fragment.M0(activity);
    }

    /** Attaches the fragment, creates its view in container (T0, o1, addView) and starts it (m1). */
    public View add(Fragment fragment, ViewGroup container) {
        attach(fragment);
        View view = fragment.T0(fragment.N(), container, null);
        if (view != null) {
            fragment.o1(view, null);
            container.addView(view);
        }
        fragment.m1();
        return view;
    }
}

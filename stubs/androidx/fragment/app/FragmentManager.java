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

    /** Attaches the fragment: the parent's onAttachFragment(fragment), then the fragment's onAttach(activity). */
    public void attach(Fragment fragment) {
        fragment.activity = activity;
        if (parent != null) parent.onAttachFragment(fragment);
        fragment.onAttach(activity);
    }

    /** Attaches the fragment, creates its view in container (onCreateView, onViewCreated, addView) and starts it (onStart). */
    public View add(Fragment fragment, ViewGroup container) {
        attach(fragment);
        View view = fragment.onCreateView(fragment.getLayoutInflater(), container, null);
        if (view != null) {
            fragment.onViewCreated(view, null);
            container.addView(view);
        }
        fragment.onStart();
        return view;
    }
}

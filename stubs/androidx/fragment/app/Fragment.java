// Stand-in for AndroidX Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity activity;
    private FragmentManager childManager;
    private Bundle arguments;

    public void onAttach(Context context) {}

    public void onAttachFragment(Fragment childFragment) {}

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public void onStart() {}

    public void onDetach() {}

    public Context getContext() {
        return activity;
    }

    /**
     * Returns null before attach, where the real requireContext and requireActivity throw
     * IllegalStateException.
     */
    public Context requireContext() {
        return activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public FragmentActivity requireActivity() {
        return activity;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(activity);
    }

    public FragmentManager getChildFragmentManager() {
        if (childManager == null) childManager = new FragmentManager(activity, this);
        return childManager;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }
}

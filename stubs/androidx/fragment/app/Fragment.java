// Stand-in for AndroidX Fragment (obfuscated member names as the app calls them).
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

    public void M0(Context context) {}

    public void N0(Fragment childFragment) {}

    public View T0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void o1(View view, Bundle savedInstanceState) {}

    public void m1() {}

    public void X0() {}

    public Context C() {
        return activity;
    }

    public Context W1() {
        return activity;
    }

    public FragmentActivity v() {
        return activity;
    }

    public FragmentActivity U1() {
        return activity;
    }

    public LayoutInflater N() {
        return LayoutInflater.from(activity);
    }

    public FragmentManager B() {
        if (childManager == null) childManager = new FragmentManager(activity, this);
        return childManager;
    }

    public void j2(Bundle args) {
        arguments = args;
    }
}

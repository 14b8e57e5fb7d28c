package org.jaltemex.android.maxvpnapp;

import e.w.i_2;
import e.w.l_2;
import e.w.p_2;
import e.w.v;

public class AppOpenManager_LifecycleAdapter implements i_2 {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void a(p_2 owner, l_2.b event, boolean onAny, v logger) {
        boolean hasLogger = logger != null;
        // onAny dispatches are ignored, and only ON_START reaches AppOpenManager.onStart.
        if (onAny) {
            return;
        }
        if (event == l_2.b.ON_START) {
            // If a logger is given, the call is forwarded only when the logger accepts "onStart".
            if (!hasLogger || logger.a("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}

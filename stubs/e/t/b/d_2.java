// Stand-in for AndroidX DialogFragment (obfuscated names): shows the fragment's view in a full-screen Dialog.
package e.t.b;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class d_2 extends Fragment {
    private Dialog dialog;

    public Dialog W2(Bundle savedInstanceState) {
        return new Dialog(C(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
    }

    public Dialog S2() {
        return dialog;
    }

    public void g3(FragmentManager manager, String tag) {
        manager.attach(this);
        dialog = W2(null);
        dialog.setOnDismissListener(d -> P2());
        View view = T0(LayoutInflater.from(dialog.getContext()), null, null);
        if (view != null) {
            dialog.setContentView(view);
            o1(view, null);
        }
        m1();
    }

    @Override
    public void m1() {
        super.m1();
        if (dialog != null) dialog.show();
    }

    /** Closes the dialog and detaches the fragment (X0); later calls do nothing. */
    public void P2() {
        if (dialog == null) return;
        Dialog shown = dialog;
        dialog = null;
        shown.dismiss();
        X0();
    }
}

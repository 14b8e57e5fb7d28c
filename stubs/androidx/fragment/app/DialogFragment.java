// Stand-in for AndroidX DialogFragment: shows the fragment's view in a full-screen Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment {
    private Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        manager.attach(this);
        // Everything runs at once here; the real show commits a fragment transaction that runs
        // later.
        dialog = onCreateDialog(null);
        dialog.setOnDismissListener(d -> dismiss());
        View view = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        if (view != null) {
            dialog.setContentView(view);
            onViewCreated(view, null);
        }
        onStart();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) dialog.show();
    }

    /** Closes the dialog and detaches the fragment (onDetach); later calls do nothing. */
    public void dismiss() {
        if (dialog == null) return;
        Dialog shown = dialog;
        dialog = null;
        shown.dismiss();
        onDetach();
    }
}

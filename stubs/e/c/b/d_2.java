// Stand-in for AndroidX AlertDialog and its Builder, over the framework's AlertDialog.
package e.c.b;

import android.content.Context;
import android.content.DialogInterface;

public class d_2 extends android.app.AlertDialog {

    protected d_2(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;
        private boolean cancelable = true;
        private CharSequence message, positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public a(Context context) {
            this.context = context;
        }

        public a d(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public a n(CharSequence message) {
            this.message = message;
            return this;
        }

        public a C(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public d_2 a() {
            d_2 dialog = new d_2(context);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            return dialog;
        }
    }
}

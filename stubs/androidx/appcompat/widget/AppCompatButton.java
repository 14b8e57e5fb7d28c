// Stand-in for AndroidX AppCompatButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No AppCompat tint support, unlike AndroidX.
 */
public class AppCompatButton extends android.widget.Button {

    public AppCompatButton(Context context) {
        super(context);
    }

    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for Material CircularProgressIndicator, as a plain ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draws the platform ProgressBar, and Material indicator attributes are ignored.
 */
public class CircularProgressIndicator extends android.widget.ProgressBar {

    public CircularProgressIndicator(Context context) {
        super(context);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

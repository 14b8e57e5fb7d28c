// Stand-in for drawerbehavior's AdvanceDrawerLayout.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {

    // Content-view effects for the open drawer, kept as plain settings: the stand-in draws no effect.
    public float viewScale = 1f, radius, viewElevation;

    public AdvanceDrawerLayout(Context context) {
        super(context);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewScale(int gravity, float scale) {
        viewScale = scale;
    }

    public void setRadius(int gravity, float radius) {
        this.radius = radius;
    }

    public void setViewElevation(int gravity, float elevation) {
        viewElevation = elevation;
    }
}

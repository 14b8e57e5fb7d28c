// Stand-in for drawerbehavior's AdvanceDrawerLayout (obfuscated member names as the app calls them).
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;

public class AdvanceDrawerLayout extends e.p.b.a {

    // Content-view effects for the open drawer, kept as plain settings: the stand-in draws no effect.
    public float viewScale = 1f, radius, viewElevation;

    public AdvanceDrawerLayout(Context context) {
        super(context);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void o0(int gravity, float scale) {
        viewScale = scale;
    }

    public void m0(int gravity, float radius) {
        this.radius = radius;
    }

    public void n0(int gravity, float elevation) {
        viewElevation = elevation;
    }
}

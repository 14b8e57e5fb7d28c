// Stand-in for Pulsator's PulsatorLayout: start() starts a repeating pulse behind the children.
package pl.bclogic.pulsator4droid.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class PulsatorLayout extends RelativeLayout {

    private ValueAnimator pulse;

    public PulsatorLayout(Context context) {
        super(context);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (pulse != null) return;
        // Uses one circle with a fixed colour and a 1.5 s period whatever attributes were given,
        // whereas the library reads pulse count, duration and colour from them.
        View circle = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(0x553F51B5);
        circle.setBackground(shape);
        addView(circle, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pulse = ValueAnimator.ofFloat(0f, 1f);
        pulse.setDuration(1500);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(anim -> {
            float f = (float) anim.getAnimatedValue();
            circle.setScaleX(f);
            circle.setScaleY(f);
            circle.setAlpha(1f - f);
        });
        pulse.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pulse != null) pulse.cancel();
        super.onDetachedFromWindow();
    }
}

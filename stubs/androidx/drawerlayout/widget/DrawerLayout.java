// Stand-in for AndroidX DrawerLayout: a drawer is a
// direct child with layout_gravity start/end, hidden until openDrawer(gravity) shows it over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    /**
     * Only the open and closed callbacks exist here; the real listener also has onDrawerSlide and
     * onDrawerStateChanged.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int side : new int[]{Gravity.START, Gravity.END}) {
            View drawer = findDrawer(side);
            if (drawer != null) drawer.setVisibility(GONE);
        }
    }

    private View findDrawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            int g = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (g != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        // A missing drawer is ignored here, where the real layout throws IllegalArgumentException;
        // listeners also run at once rather than after a slide.
        if (drawer == null || drawer.getVisibility() == VISIBLE) return;
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        for (DrawerListener l : new ArrayList<>(listeners)) l.onDrawerOpened(drawer);
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null || drawer.getVisibility() != VISIBLE) return;
        drawer.setVisibility(GONE);
        for (DrawerListener l : new ArrayList<>(listeners)) l.onDrawerClosed(drawer);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    // A touch outside an open drawer closes it, as on the scrim of the real layout.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int side : new int[]{Gravity.START, Gravity.END}) {
                View drawer = findDrawer(side);
                if (isDrawerOpen(side) && (ev.getX() < drawer.getLeft() || ev.getX() >= drawer.getRight())) {
                    closeDrawer(side);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}

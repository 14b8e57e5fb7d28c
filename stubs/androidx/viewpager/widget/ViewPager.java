// Stand-in for AndroidX ViewPager: builds every page and shows one at a time.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds every page as soon as the adapter is set and only toggles visibility, unlike AndroidX,
 * which instantiates pages lazily and supports swiping.
 */
public class ViewPager extends FrameLayout {
    private final List<View> pages = new ArrayList<>();
    private PagerAdapter adapter;
    private int current;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) pages.add(adapter.instantiateItem(this, i));
        setCurrentItem(0);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) != null) pages.get(i).setVisibility(i == item ? VISIBLE : GONE);
        }
    }
}

// Stand-in for AndroidX PagerAdapter.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Creates page position inside container and returns its view. */
    public abstract View instantiateItem(ViewGroup container, int position);
}

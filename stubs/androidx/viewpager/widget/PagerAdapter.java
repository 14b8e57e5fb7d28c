// Stand-in for AndroidX PagerAdapter (obfuscated getCount/getPageTitle as e()/g(int)).
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int e();

    public CharSequence g(int position) {
        return null;
    }

    /** Creates page position inside container and returns its view. */
    public abstract View instantiateItem(ViewGroup container, int position);
}

// Stand-in for AndroidX FragmentPagerAdapter (obfuscated names): each page is a fragment added through the FragmentManager.
package e.t.b;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

public abstract class s extends PagerAdapter {
    private final FragmentManager manager;

    public s(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment v(int position);

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        return manager.add(v(position), container);
    }
}

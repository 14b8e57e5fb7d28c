/*
 * Supplies a pager with fragments and their tab titles, kept in two parallel lists that
 * addFragment fills in insertion order. The page count comes from the fragment list, and each
 * position reads both lists at the same index.
 */
package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TitledFragmentAdapter extends FragmentPagerAdapter {
    private  final ArrayList<Fragment> fragments=new ArrayList<>();
    private final ArrayList<String> titles=new ArrayList<>();

    public TitledFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Appends to both lists together, so a title's index always matches its fragment's index.
     */
    public void addFragment(Fragment fragment, String title){
        fragments.add(fragment);
        titles.add(title);
    }
}

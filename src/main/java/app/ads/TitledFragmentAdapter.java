package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import e.b.m0;
import e.b.o0;
import e.t.b.s;

import java.util.ArrayList;

public class TitledFragmentAdapter extends s {
    private  final ArrayList<Fragment> fragments=new ArrayList<>();
    private final ArrayList<String> titles=new ArrayList<>();

    public TitledFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int e() {
        return fragments.size();
    }

    @o0
    @Override
    public CharSequence g(int position) {
        return titles.get(position);
    }
    @m0
    @Override
    public Fragment v(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title){
        fragments.add(fragment);
        titles.add(title);
    }
}

// Stand-in for AndroidX AppCompatActivity (obfuscated member names as the app calls them).
package e.c.b;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class e_2 extends FragmentActivity {

    public void d0(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public FragmentManager D() {
        return getSupportFragmentManager();
    }
}

// Stand-in for AndroidX AppCompatActivity over FragmentActivity.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        // Uses the framework action bar, unlike AndroidX's support one.
        setActionBar(toolbar);
    }
}

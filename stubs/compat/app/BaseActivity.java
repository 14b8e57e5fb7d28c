// Stand-in for AppCompatActivity under a renamed package: the same activity as e.c.b.e_2.
package compat.app;

import com.google.android.material.appbar.MaterialToolbar;

public class BaseActivity extends e.c.b.e_2 {

    public void setToolbar(MaterialToolbar toolbar) {
        d0(toolbar);
    }
}

// Stand-in for AndroidX ActionBarDrawerToggle (obfuscated member names as the app calls them).
package e.c.b;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import e.p.b.a;

public class b implements a.DrawerListener {

    private final a drawer;
    private final Toolbar toolbar;
    private final int openDescription, closeDescription;

    // With a toolbar, its navigation button toggles the START drawer; without one there is nothing to drive.
    public b(Activity activity, a drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
        if (toolbar != null) toolbar.setNavigationOnClickListener(v -> {
            if (drawer.isDrawerOpen(Gravity.START)) drawer.closeDrawer(Gravity.START);
            else drawer.K(Gravity.START);
        });
    }

    public void u() {
        if (toolbar == null) return;
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(drawer.isDrawerOpen(Gravity.START) ? closeDescription : openDescription);
    }

    @Override
    public void onDrawerOpened(View view) {
        u();
    }

    @Override
    public void onDrawerClosed(View view) {
        u();
    }
}

/*
 * Screen listing installed apps, each with a switch that records whether the app is included, plus
 * a search box that narrows the list by label. onCreate starts a background thread that reads
 * installed apps into allApps, sorted by label, seeds filteredApps and then attaches the adapter
 * on the UI thread. The adapter always shows filteredApps, which its filter replaces wholesale.
 * Switch changes go to PrefsStore as a per-package boolean and as an excluded_apps map of
 * unchecked packages. Back actions run through an interstitial before finishing.
 */
package org.jaltemex.android.maxvpnapp;

import android.app.SearchManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.ads.AdManager;
import app.ads.FilterAppsBackListener;
import app.ads.PrefsStore;
import app.ads.VpnConfig;
import org.jetbrains.annotations.NotNull;

public class Activity_FilterApps extends AppCompatActivity {

    /**
     * Read in bind and written in onToggleChanged; its keys are package names plus the single
     * excluded_apps entry.
     */
    public PrefsStore settings;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public AppAdapter adapter;
    public AdManager adManager;

    /**
     * Runs on the UI thread after loading, so the list stays empty with the progress bar visible
     * until allApps and filteredApps are filled.
     */
    private void showApps() {

        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public ListView appsList;

    public ArrayList<VpnConfig> allApps = new ArrayList<>();
    /**
     * The list the adapter displays; the loader fills it once, and each published filter result
     * then replaces the reference.
     */
    public ArrayList<VpnConfig> filteredApps = new ArrayList<>();
    public ArrayList<VpnConfig> selectedApps = new ArrayList<>();

    public void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The window token comes from the focused view, so nothing is hidden when no view has
            // focus.
            if (getWindow().getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        }catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onBackPressed() {
        // Finishing is passed as a callback, so the screen closes only when the interstitial step
        // completes.
        adManager.showInterstitial(()->Activity_FilterApps.this.finish());
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filterappss);
        adManager = new AdManager(this);
        LinearLayout layout = findViewById(R.id.banner_container);
        adManager.showBanner(layout);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new FilterAppsBackListener(this));


        settings = new PrefsStore(this);
        appsList = findViewById(R.id.appslist);
        recyclerView = findViewById(R.id.recyclerapplist);
        // Created here but attached only in showApps, once the data is ready.
        adapter = new AppAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressBar = findViewById(R.id.dataloader);

        Runnable loadApps = new Runnable() {
            @Override
            public void run() {
                loadInstalledApps();
            }
        };
        // Querying PackageManager and loading every label can be slow, so this work runs off the
        // UI thread.
        new Thread(loadApps).start();
    }

    //override on createoptions menu to add search bar activity
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        // Associate searchable configuration with the SearchView
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView=null;

        SearchManager searchManager =
                (SearchManager) getSystemService(SEARCH_SERVICE);
        // The menu item may be absent from the inflated menu, so the SearchView is set up only
        // when it exists.
        if (searchItem != null)
        {
            searchView =(SearchView)  searchItem.getActionView();
            searchView.setQueryHint("Search");
        }

        if (searchView != null)
        {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean isFocus) {
                    // Fires both on gaining and on losing focus, so the keyboard is hidden either
                    // way.
                    Activity_FilterApps.this.hideKeyboard();
                }
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // Submit and text change both filter, so results follow each keystroke;
                    // returning false leaves the default handling in place.
                    if (adapter != null)
                        adapter.getFilter().filter(s);

                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    if (adapter != null)
                        adapter.getFilter().filter(s);
                    return false;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    public void onBackTapped(View view) {
        onBackPressed();
    }
    //load installed apps
    private void loadInstalledApps() {
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> installedApps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        ArrayList<ApplicationInfo> installedAppsCopy = new ArrayList<>();
        // Filled here and handed over whole, so a search meanwhile never reads a list being filled.
        ArrayList<VpnConfig> apps = new ArrayList<>();

        for (ApplicationInfo app : installedApps) {
            installedAppsCopy.add(app);
            VpnConfig cnf = new VpnConfig();
            // VpnConfig carries app data here: priority holds the icon id, name holds the label,
            // and ip holds the package name, which also serves as the settings key.
            cnf.setPriority(app.icon);
            cnf.setName(app.loadLabel(getPackageManager()).toString());
            cnf.setIp(app.packageName);
            // Only an initial value; bind takes the switch state from settings instead.
            cnf.setSelected(true);
            apps.add(cnf);
        }

        // allApps is sorted by label, so the opening list, a cleared search and search results
        // keep the same order.
        Collections.sort(apps, (s1, s2) -> s1.getName().compareTo(s2.getName()));
        allApps = apps;
        // Copies the element references into the existing list, so the first display shows every
        // app.
        filteredApps.addAll(allApps);
        // View changes must run on the UI thread, not on this loader thread.
        runOnUiThread(Activity_FilterApps.this::showApps);
    }

    public class AppAdapter extends RecyclerView.Adapter<AppViewHolder> implements Filterable {

        @Override
        public int getItemCount() {
            return filteredApps.size();
        }

        @Override
        public void onBindViewHolder(final @NonNull AppViewHolder holder, int position) {
            VpnConfig item = filteredApps.get(position);
            holder.bind(holder, item, position);
        }

        @Override
        public @NonNull
        AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = getLayoutInflater()
                    .inflate(R.layout.item_filterapp, parent, false);
            return new AppViewHolder(view);

        }

        @Override
        public void onViewRecycled(@NonNull @NotNull AppViewHolder holder) {
            // Detaching the listener matters because bind calls setChecked before attaching the
            // new one; a leftover listener would otherwise write the new row's state under the old
            // row's package.
            holder.toggle.setOnCheckedChangeListener(null);
            super.onViewRecycled(holder);
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence constraint) {
                    String query = constraint.toString();
                    // Runs off the UI thread, so the adapter's filteredApps changes only in
                    // publishResults. An empty query shows allApps itself rather than a copy.
                    ArrayList<VpnConfig> shownApps;
                    if (query.isEmpty()) {
                        shownApps = allApps;

                    } else {
                        ArrayList<VpnConfig> matches = new ArrayList<>();
                        for (VpnConfig row : allApps) {
                            // Case-insensitive substring match on the label: the query map matches
                            // a label such as Maps or Sitemap.
                            if (row.getName().toLowerCase().contains(query.toLowerCase())) {
                                matches.add(row);
                            }
                        }
                        shownApps = matches;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = shownApps;
                    return filterResults;
                }
                @Override
                public void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the UI thread, so swapping the list and notifying together keep the
                    // count and contents in step.
                    filteredApps = (ArrayList<VpnConfig>) results.values;
                    // The whole list changed, so a full refresh is used rather than per-item
                    // updates.
                    notifyDataSetChanged();
                }
            };
        }
    }
    public class AppViewHolder extends RecyclerView.ViewHolder {


        private final ImageView iconView;
        private final Switch toggle;
        private final TextView titleView;

        public AppViewHolder(final @NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.filter_title);
            iconView = itemView.findViewById(R.id.filter_image);
            toggle = itemView.findViewById(R.id.onoffswitch);
        }
        /**
         * Read-modify-write of the excluded_apps map: checking removes the package, and unchecking
         * adds it mapped to itself. For example, unchecking com.a yields {com.a=com.a}; checking
         * it again leaves the map without it. The per-package boolean and the model's selected
         * flag are updated first.
         */
        private void onToggleChanged(VpnConfig obj,CompoundButton buttonView, boolean isChecked ) {
            settings.putBoolean(obj.getIp(), isChecked);
            obj.setSelected(isChecked);

            HashMap<String,String> selectedApps = new HashMap<>();
            // Without a stored map an empty one is used, so the first unchecked app creates the
            // entry.
            if(settings.contains("excluded_apps"))
                selectedApps  = settings.getObject("excluded_apps", HashMap.class);

            if(isChecked) selectedApps.remove(obj.getIp());
            else selectedApps.put(obj.getIp(), obj.getIp());
                settings.putObject("excluded_apps", selectedApps);
        }

        public void bind(final AppViewHolder holder, final VpnConfig obj , int position) {


            titleView.setText(obj.getName());

            Drawable icon;
            try {
                // The icon is looked up by package name; if the package is gone, the error is
                // logged and the icon view is left as it was.
                icon = getPackageManager().getApplicationIcon(obj.getIp());
                iconView.setImageDrawable(icon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Defaults to true, so apps never toggled show as switched on.
            boolean isSelected = settings.getBoolean(obj.getIp(), true);
            // setChecked comes before the listener is attached, so restoring the saved state
            // writes nothing back.
            toggle.setChecked(isSelected);
            toggle.setOnCheckedChangeListener((button, checked)-> onToggleChanged(obj,button,checked));


        }
    }
}

/*
 * Full-screen dialog with two tabs, free and VIP, each a child fragment that lists servers.
 * setupTabs adds both children through the child fragment manager. As each child attaches,
 * onAttachFragment hands it its server list from AdConfig and makes this fragment its
 * DataCallback. A chosen server comes back through deliver, which saves its country code to Prefs
 * and shows that code in a toast.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.jaltemex.android.maxvpnapp.R;

/**
 * Hosts the free and VIP server tabs. A choice from either tab goes to the ServersCallback host
 * first, and then dismiss() is called.
 */
public class ServersFragment extends DialogFragment implements DataCallback {
    public static final String className = ServersFragment.class.getSimpleName();

    public TabLayout tabLayout;
    public ViewPager viewPager;
    private TitledFragmentAdapter pagerAdapter;
    /**
     * Set in onAttach only when the host Context implements ServersCallback, and cleared in
     * onDetach; deliver uses it while the fragment is attached.
     */
    private ServersCallback callback;

    private final List<ServerInfo> freeServers = new ArrayList<>();
    private final List<ServerInfo> vipServers = new ArrayList<>();

    public TextView titleView;
    public LinearLayout backLayout;
    public ProgressBar progressBar;

    private void setupTabs() {
        try {
            // getChildFragmentManager makes the tabs children of this fragment, which routes their
            // attachment through onAttachFragment below.
            pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager());
            // Page order sets tab order: index 0 is free and index 1 is VIP.
            pagerAdapter.addFragment(FreeServersFragment.newInstance(), "Free Servers");
            pagerAdapter.addFragment(PremiumServersFragment.newInstance(), "VIP Servers");
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // The progress bar hides only after the pager is set up; if setup throws, the
            // exception is printed and the bar stays visible.
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ServersFragment newInstance() {
        ServersFragment fragment = new ServersFragment();
        // An empty Bundle makes getArguments non-null, though no argument is read in this class.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ServersCallback) {
            this.callback = (ServersCallback) context;
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        // Each child gets the AdConfig list object itself, so the tabs show what those lists hold
        // when they are bound.
        if (fragment instanceof FreeServersFragment) {
            FreeServersFragment f = (FreeServersFragment) fragment;
            f.setServers(AdConfig.freeServers);
            f.setListener(this);
        } else if (fragment instanceof PremiumServersFragment) {
            PremiumServersFragment f = (PremiumServersFragment) fragment;
            f.setServers(AdConfig.premiumServers);
            f.setListener(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_servers, container, false);
        this.tabLayout = view.findViewById(R.id.servers_tablayout);
        this.viewPager = view.findViewById(R.id.servers_viewPager);
        this.titleView = view.findViewById(R.id.activity_name);
        this.progressBar = view.findViewById(R.id.servers_progressbar);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public void deliver(ServerInfo server) {
        // Both keys store the country code; "simage" gets the same value as "sname".
        Prefs.putString("sname", server.getCountry());
        Prefs.putString("simage", server.getCountry());
        Toast.makeText(getContext(), server.getCountry(), Toast.LENGTH_SHORT).show();
        // The host is told before dismiss() runs.
        callback.onServerChosen(server);
        dismiss();

    }


    public void onBackClicked() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog window fills the screen with no frame background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up again here, with the same root as onCreateView, and backLayout
        // is found only here.
        this.tabLayout = view.findViewById(R.id.servers_tablayout);
        this.viewPager = view.findViewById(R.id.servers_viewPager);
        this.progressBar = view.findViewById(R.id.servers_progressbar);
        this.titleView = view.findViewById(R.id.activity_name);
        this.backLayout = view.findViewById(R.id.backlay);
        this.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        this.titleView.setText(R.string.Servers);
        // Tabs are set up last, after the progress bar, pager and tab layout they use have been
        // found.
        setupTabs();
    }

    public interface ServersCallback {
        void onServerChosen(ServerInfo server);
    }
}

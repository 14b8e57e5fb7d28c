/*
 * Drives a VPN home screen: a connect button, the chosen server's name and flag, a running session
 * clock, traffic figures and a side drawer menu. A connect tap goes through onConnectButtonClick
 * and connectVpn, asks for VPN consent if needed (the answer returns in onActivityResult), then
 * startVpnService hands the current server and excludedApps to OpenVpnApi. Progress comes back as
 * local "connectionState" broadcasts, which stateReceiver passes to handleVpnState and
 * updateSpeed; handleVpnState calls updateVpnState, which redraws the screen. vpnActive, the
 * static AdConfig.isConnected and the running/seconds pair read by the timer loop are the shared
 * state tying these paths together. Several actions run their real step only as a callback after
 * adController.showInterstitial.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import de.blinkt.openvpn.OpenVpnApi;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import org.jaltemex.android.maxvpnapp.Activity_FilterApps;
import org.jaltemex.android.maxvpnapp.Activity_Sucessfull;
import org.jaltemex.android.maxvpnapp.MainActivityUI;
import org.jaltemex.android.maxvpnapp.R;
import org.jaltemex.android.maxvpnapp.speedtest.SpeedTestActivity;

/**
 * Abstract, so a subclass is the launched screen; it serves as both the drawer's item listener and
 * the ServersCallback whose onServerChosen method stores a picked server.
 */
public abstract class VpnMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, ServersFragment.ServersCallback {

    /**
     * Assigned in onCreate; showInterstitial takes a callback holding the action to run
     * afterwards, so disconnecting, opening the speed test, the app filter, the server list and
     * the success screen all wait on it.
     */
    private AdManager adController;

    /** Log tag constant. */
    public static final String logTag = "TAG::::::::" + MainActivityUI.class.getSimpleName();

    /** Connection timer state. */
    private int seconds = 0;
    /**
     * While true, each timer tick adds one to seconds; set by updateVpnState("connected") and
     * cleared by updateVpnState("connect").
     */
    private boolean running;
    /**
     * Saved and restored with instance state together with seconds and running.
     */
    private boolean wasRunning;

    /** Sequence used to animate the loading dots */
    public int loadingDots = 0;
    /** VPN helper instance. */
    private OpenVPNThread vpnControl = new OpenVPNThread();
    private OpenVPNService vpnService = new OpenVPNService();
    /**
     * Runs only the loading-dots animator, so removeCallbacks on it never touches the separate
     * timerHandler loop.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** `true` when the VPN client is active. */
    public boolean vpnActive = false;
    /**
     * Keeps the success screen to once per connection; cleared whenever the idle look is drawn.
     */
    public boolean successShown;

    /**
     * Read by loadExcludedApps for the "excluded_apps" entry.
     */
    public PrefsStore prefs;
    /**
     * Used only by hasNetwork, which connectVpn asks before anything starts.
     */
    private NetworkChecker networkChecker;
    /**
     * Persists the chosen server; onCreate and every onResume reload currentServer from it.
     */
    private ServerRepository serverStore;
    /**
     * Created afresh on each rate tap rather than in onCreate.
     */
    private PrefsEditor prefsEditor;

    /**
     * Static, so one list is shared across instances; onResume empties it and refills it on a
     * background thread, and startVpnService passes it to OpenVpnApi.startVpn.
     */
    public static List<String> excludedApps = new ArrayList<>();

    /**
     * Supplies the configuration, name and credentials for startVpnService and the name for the
     * success screen; replaced by onServerChosen and by each reload.
     */
    private ServerInfo currentServer;

    /** Handles the periodic updates of the session duration counter. */
    private final Handler timerHandler = new Handler(Looper.getMainLooper());

    /** Loading animation runnable. */
    private Runnable loadingRunnable;
    public ProgressBar progressBar;
    public LinearLayout connectionTimeLayout;
    public RelativeLayout firstEllipse;
    public LinearLayout selectCountryLayout;
    public Toolbar toolbar;

    /** VPN connection state receiver */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        // The two try blocks are separate so a failure while drawing the state still lets the
        // traffic figures update, and the other way round.
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing "state" extra gives null, which handleVpnState ignores.
                String connectionStateName = intent.getStringExtra("state");
                // Show the current VPN state
                handleVpnState(connectionStateName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Retrieve connection details
                String duration = intent.getStringExtra("duration");
                String lastPacketReceived = intent.getStringExtra("lastPacketReceive");
                String byteIn = intent.getStringExtra("byteIn");
                String byteOut = intent.getStringExtra("byteOut");

                // Default values for missing extras
                if (duration == null) duration = "00:00:00";
                if (lastPacketReceived == null) lastPacketReceived = "0";
                // A single space passes through substringBefore unchanged, so missing byte counts
                // leave the speed fields blank rather than stale.
                if (byteIn == null) byteIn = " ";
                if (byteOut == null) byteOut = " ";
                // Update the status of the current session
                updateSpeed(duration, lastPacketReceived, byteIn, byteOut);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    @SuppressLint({"NonConstantResourceId", "ShowToast"})
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Ids not listed fall through and still return true, so any tap counts as handled.
        switch (item.getItemId()) {
            case R.id.nav_upgrade:
                // The server list is offered only while disconnected; otherwise a toast asks the
                // user to disconnect first.
                if (!AdConfig.isConnected)
                    adController.showInterstitial(this::showUpgradeAd);
                else
                    Toast.makeText(this, "Please disconnect the VPN first", Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_share:
                try {
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
                    myIntent.setType("text/plain");
                    // The store link is built from this app's own package name, so it follows the
                    // installed build.
                    String shareBody = "I'm using this MAX VPN App, Access to a free VPN proxy server with just one tap https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    String shareSubBody = "share app";
                    myIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubBody);
                    myIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(myIntent, "choose one"));
                } catch (Exception e) {
                    Toast.makeText(this, "Error..", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_policy:
                Intent policyIntent;
                try {
                    // The link comes from AdConfig; when no app can open it, startActivity throws
                    // ActivityNotFoundException and a toast is shown instead.
                    Uri uri = Uri.parse(AdConfig.privacyPolicyUrl);
                    policyIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(policyIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Please give a valid privacy policy URL.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_rate:
                // ratingDialog is built by setupRatingDialog in onCreate, so it exists before any
                // drawer tap.
                ratingDialog.show();
                break;
        }
        return true;
    }

    public CircleImageView countryImage;
    public TextView countryName;
    public ImageView connectButton;
    public TextView uploadSpeedText;
    public TextView downloadSpeedText;
    public TextView connectionTimeText;
    public TextView connectionTimeLabel;

    private ImageView shieldIcon;

    public ImageView drawerOpener;

    public TextView timerText;
    public RelativeLayout connectionBtnBlock, secondEllipse;

    /**
     * openActivity, startIntentNow and openActivityIntentStart each end in a plain startActivity
     * through a private helper.
     */
    public void openActivity(Intent intent) {
        openActivityIntent(intent);
    }

    public void startIntentNow(Intent versionIntent) {
        launchIntent(versionIntent);
    }

    /**
     * The view argument is unused; the signature lets it serve as a click listener, as onCreate
     * wires it.
     */
    public void openDrawer(View view) {
        AdvanceDrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * View-taking form of onConnectButtonClick for use as a click handler.
     */
    public void onConnectPressed(View view) {
        onConnectButtonClick();
    }

    /**
     * Store the chosen server and show it.
     */
    @Override
    public void onServerChosen(ServerInfo server) {
        // Saved before display because onResume reloads currentServer from the store; skipping the
        // save would show the old server again on the next resume.
        serverStore.save(server);
        currentServer = server;
        countryName.setText(server.getName());
        // Glide loads the flag image from the server's URL into the round image view.
        Glide.with(this).load(server.getImageUrl()).into(countryImage);
    }

    public void openActivityIntentStart(Intent intent) {
        startActivityFrom(intent);
    }

    private Dialog disconnectDialog;

    /**
     * Start the VPN or disconnect.
     */
    public void onConnectButtonClick() {

        // The dialog needs both flags. With vpnActive true but CONNECTED not yet received,
        // isConnected is false, so a tap goes to the else branch, and if the status is not an
        // in-progress name, connectVpn sees vpnActive and stops the VPN.
        if (vpnActive && AdConfig.isConnected) {
            disconnectDialog = new Dialog(this);
            disconnectDialog.setContentView(R.layout.dialog_disconnect);
            TextView disconnect = disconnectDialog.findViewById(R.id.btn_disconnect);
            TextView cancel = disconnectDialog.findViewById(R.id.btn_cancel);
            disconnect.setOnClickListener(v -> {
                disconnectDialog.dismiss();
                // The stop runs only in the interstitial callback; the dots are cancelled first so
                // the animator cannot overwrite the "disconnected" text that stopVpn draws.
                adController.showInterstitial(() -> {
                    cancelLoadingAnimation();
                    stopVpn();
                });
            });

            cancel.setOnClickListener(v -> disconnectDialog.dismiss());

            disconnectDialog.setOnCancelListener(dialog -> {
            });
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default frame.
            disconnectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            disconnectDialog.show();
        } else {
            // A connect tap is refused while OpenVPNService.getStatus() returns any of these nine
            // in-progress names. Any other value goes on to connectVpn.
            if (!OpenVPNService.getStatus().equals("WAIT") &&
                    !OpenVPNService.getStatus().equals("AUTH") && !OpenVPNService.getStatus().equals("RECONNECTING")
                    && !OpenVPNService.getStatus().equals("GET_CONFIG") && !OpenVPNService.getStatus().equals("ASSIGN_IP")
                    && !OpenVPNService.getStatus().equals("ADD_ROUTES") && !OpenVPNService.getStatus().equals("RESOLVE")
                    && !OpenVPNService.getStatus().equals("TCP_CONNECT") && !OpenVPNService.getStatus().equals("AUTH_PENDING")) {
                connectVpn();
            } else {
                Toast.makeText(this, "Please Wait for sometime", Toast.LENGTH_SHORT).show();
            }
        }


        // Logs the service status after every tap, whichever branch was taken.
        Log.e(logTag, "onConnectBtnClick: >>>>>>>>>>>>>>>>>>>>>>>>>>" + OpenVPNService.getStatus());
    }

    /**
     * Posts a runnable that reposts itself every 1000 ms for the life of the activity; it always
     * redraws but adds to seconds only while running. Each call starts another loop, so onCreate
     * calls it once. Example: seconds 3725 gives hours 3725/3600 = 1, minutes (3725%3600)/60 = 2,
     * secs 3725%60 = 5, shown as "1:02:05".
     */
    public void startTimer() {
        timerHandler.post(new Runnable() {
            @Override
            public void run() {
                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                int secs = seconds % 60;

                @SuppressLint("DefaultLocale") String timeText = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
                timerText.setText(timeText);

                if (running) {
                    seconds++;
                }

                // Reposted unconditionally; only removeCallbacksAndMessages in onDestroy ends the
                // loop.
                timerHandler.postDelayed(this, 1000);
            }
        });
    }

    /**
     * Maps service state names to the screen; null and names not listed change nothing.
     * RECONNECTING asks for "connecting", for which updateVpnState draws nothing, so the screen
     * keeps its current look.
     */
    public void handleVpnState(String connectionStateName) {
        if (connectionStateName != null) {
            switch (connectionStateName) {
                case "CONNECTED":
                    vpnActive = true;
                    updateVpnState("connected");
                    break;
                case "DISCONNECTED":
                    vpnActive = false;
                    updateVpnState("connect");
                    // After the idle look is drawn, the service's stored status is reset through
                    // setDefaultStatus.
                    OpenVPNService.setDefaultStatus();
                    break;
                case "RECONNECTING":
                    updateVpnState("connecting");
                    break;
                case "NONETWORK":
                    // Only the dots stop here; showMessage writes to the log, so the user sees no
                    // text.
                    cancelLoadingAnimation();
                    showMessage("Please Connect With Network");
                    break;
            }
        }
    }

    private Dialog ratingDialog;
    private void dismissRatingDialog(View view) {
        ratingDialog.dismiss();
    }

    /**
     * Writes at error level to the log only; nothing appears on screen.
     */
    public void showMessage(String message) {
        Log.e(logTag, "showMessage: >>>>>>>>>>>>>>" + message);
    }

    /**
     * Built once in onCreate and reused by the drawer's rate item and the rate-us row; "later"
     * only dismisses, "rate now" goes through onRateClicked.
     */
    public void setupRatingDialog() {
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(R.layout.dialog_rating);
        Button rateNow = ratingDialog.findViewById(R.id.btn_rt);
        TextView later = ratingDialog.findViewById(R.id.btn_later);
        rateNow.setOnClickListener(this::onRateClicked);
        later.setOnClickListener(this::dismissRatingDialog);
        ratingDialog.setOnCancelListener(dialog -> {
        });
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Tries the market: scheme first; if no app handles it, the web store address is opened
     * instead.
     */
    public void openPlayStore() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Each run shows the loading text with loadingDots dots and advances the count, cycling 0, 1,
     * 2, 3 and back to 0, so one full cycle takes four 400 ms steps, 1.6 s. A loadingDots value
     * outside 0 to 3 changes no text but still reposts.
     */
    public class LoadingAnimator implements Runnable {
        @Override
        public void run() {
            if (loadingDots == 0) {
                loadingDots = 1;
                connectionTimeText.setText(getResources().getString(R.string.loading));
            } else if (loadingDots == 1) {
                loadingDots = 2;
                connectionTimeText.setText(getResources().getString(R.string.loading) + ".");
            } else if (loadingDots == 2) {
                loadingDots = 3;
                connectionTimeText.setText(getResources().getString(R.string.loading) + "..");
            } else if (loadingDots == 3) {
                loadingDots = 0;
                connectionTimeText.setText(getResources().getString(R.string.loading) + "...");
            }
            // Reposts the loadingRunnable field rather than this, so cancelLoadingAnimation, which
            // removes that same field, stops the cycle.
            mainHandler.postDelayed(loadingRunnable, 400);
        }
    }

    private void launchIntent(Intent versionIntent) {
        startActivity(versionIntent);
    }

    /**
     * Called when VPN consent is declined: stops the dots, then stopVpn redraws the idle look with
     * the connect button.
     */
    private void resetConnection() {
        cancelLoadingAnimation();
        stopVpn();
    }

    private void openActivityIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The parent runs first, then any open disconnect or rating dialog is dismissed.
        super.onBackPressed();
        if (disconnectDialog != null) {
            if (disconnectDialog.isShowing()) {
                disconnectDialog.dismiss();
            }
        }
        if (ratingDialog != null) {
            if (ratingDialog.isShowing()) {
                ratingDialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_navigation_drawer);
        adController = new AdManager(this);

        LinearLayout nativeContainer = findViewById(R.id.native_container);
        // The native ad is placed in its container as soon as the layout is set.
        adController.showNative(nativeContainer);

        // Load preference helper.
        this.prefs = new PrefsStore(this);
        // Network checker.

        this.networkChecker = new NetworkChecker();
        // Load the selected server
        this.serverStore = new ServerRepository(this);
        // Loaded here so currentServer is set before syncVpnState can reach updateVpnState and its
        // use of the server name.
        this.currentServer = this.serverStore.load();
        this.progressBar = findViewById(R.id.progressbar);
        this.connectionTimeLayout = findViewById(R.id.lay_connectiontime);

        this.firstEllipse = findViewById(R.id.first_elipse);
        this.firstEllipse.setOnClickListener(new HostClickListener(this));

        LinearLayout speedTest = findViewById(R.id.layspeedtest);
        LinearLayout filter = findViewById(R.id.layfilter);
        LinearLayout server = findViewById(R.id.layoutserver);
        LinearLayout rateUs = findViewById(R.id.layoutrate);
        speedTest.setOnClickListener(this::openSpeedTest);
        filter.setOnClickListener(this::openFilterApps);
        server.setOnClickListener(this::onServerSelectClicked);
        countryName = findViewById(R.id.vpn_country_name);
        countryImage = findViewById(R.id.vpn_country_image);
        connectButton = findViewById(R.id.connect_btn);
        uploadSpeedText = findViewById(R.id.uploading_speed);
        downloadSpeedText = findViewById(R.id.downloading_speed);
        connectionTimeText = findViewById(R.id.vpn_connection_time);
        connectionTimeLabel = findViewById(R.id.vpn_connection_time_text);
        shieldIcon = findViewById(R.id.imageView8);
        drawerOpener = findViewById(R.id.drawer_opener);
        timerText = findViewById(R.id.tv_timer);
        connectionBtnBlock = findViewById(R.id.connection_btn_block);
        secondEllipse = findViewById(R.id.second_elipse);
        selectCountryLayout = findViewById(R.id.vpn_select_country);

        drawerOpener.setOnClickListener(this::openDrawer);
        toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        AdvanceDrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        adController = new AdManager(this);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // While the drawer is open the content is scaled to 0.9 with rounded corners and raised
        // elevation.
        drawerLayout.setViewScale(Gravity.START, 0.9f);
        drawerLayout.setRadius(Gravity.START, 35);
        drawerLayout.setViewElevation(Gravity.START, 20);

        setupDrawer();
        ImageView share = findViewById(R.id.ivshareapp);
        setupRatingDialog();
        share.setOnClickListener(this::shareApp);
        rateUs.setOnClickListener(this::showRatingDialog);

        // Draws the screen from the service's current status, so reopening the activity while a
        // VPN runs shows it as connected.
        syncVpnState();
        if (savedInstanceState != null) {
            seconds = savedInstanceState.getInt("seconds");
            running = savedInstanceState.getBoolean("running");
            wasRunning = savedInstanceState.getBoolean("wasRunning");
        }
        startTimer();

    }

    /**
     * The intent is built now and started only in the interstitial callback.
     */
    private void openSpeedTest(View view) {
        Intent intent = new Intent(this, SpeedTestActivity.class);
        adController.showInterstitial(() -> startActivity(intent));

    }

    private void openFilterApps(View view) {
        Intent intent = new Intent(this, Activity_FilterApps.class);
        adController.showInterstitial(() -> startActivity(intent));
    }

    /**
     * The server list opens only after the interstitial.
     */
    private void onServerSelectClicked(View view) {
        adController.showInterstitial(this::showInterstitialAd);
    }

    private void shareApp(View view) {
        try {
            Intent myIntent = new Intent(Intent.ACTION_SEND);
            myIntent.setType("text/plain");
            String shareBody = "I'm using this MAX VPN App, Access to a free VPN proxy server with just one tap https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            String shareSubBody = "share app";
            myIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubBody);
            myIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(myIntent, "choose one"));
        } catch (Exception e) {
            Toast.makeText(this, "Error..", Toast.LENGTH_SHORT).show();
        }
    }

    private void showRatingDialog(View view) {
        ratingDialog.show();
    }

    private void setupDrawer() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, null, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
    }

    /**
     * Opens the server list as a dialog fragment tagged with ServersFragment.className; this
     * activity implements ServersCallback through onServerChosen.
     */
    private void showUpgradeAd() {
        ServersFragment.newInstance().show(getSupportFragmentManager(), ServersFragment.className);
    }

    /**
     * Shows the same server list dialog as showUpgradeAd.
     */
    private void showInterstitialAd() {
        ServersFragment.newInstance().show(getSupportFragmentManager(), ServersFragment.className);
    }

    /**
     * Stores rate_index 420 in the "app_data" preferences before closing the dialog and opening
     * the store page.
     */
    private void onRateClicked(View view) {
        prefsEditor = new PrefsEditor(getBaseContext(), "app_data", "edit");
        prefsEditor.putInt("rate_index", 420);
        ratingDialog.dismiss();
        openPlayStore();
    }

    /**
     * Runs on a background thread started by onResume. Only the map's values are added, its keys
     * are ignored, and a missing entry or an empty map leaves the list empty. It appends rather
     * than replaces, relying on onResume clearing the list first.
     */
    private void loadExcludedApps() {
        HashMap<String, String> apps = new HashMap<>();
        if (this.prefs.contains("excluded_apps")) {
            // Read as a raw HashMap and assigned to the String-to-String map.
            apps = this.prefs.getObject("excluded_apps", HashMap.class);
            if (apps.size() > 0) {
                excludedApps.addAll(new ArrayList<>(apps.values()));
            }
        }
    }

    private void startActivityFrom(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. In this class the only launch for a result is request 1
        // in connectVpn, the VPN consent screen, so an accepted consent goes on to start the
        // service, and a declined one brings back the connect button.
        if (resultCode == RESULT_OK) startVpnService();
        else resetConnection();
    }

    /**
     * Launch the VPN if networking is available, or stop it when active.
     */
    private void connectVpn() {

        // Without a network the method returns with the screen unchanged. VpnService.prepare gives
        // null when consent is already held, so the service starts at once; otherwise the consent
        // screen opens with request 1 and the start waits for onActivityResult. In both cases the
        // loading look appears straight away.
        if (!vpnActive) {
            if (hasNetwork()) {
                Intent mIntent = VpnService.prepare(this);
                if (mIntent != null) {
                    startActivityForResult(mIntent, 1);
                } else startVpnService();
                // updateVpnState draws nothing for "connecting"; the visible switch to loading
                // comes from the next four lines.
                updateVpnState("connecting");
                progressBar.setVisibility(View.VISIBLE);
                connectionTimeText.setVisibility(View.VISIBLE);
                connectButton.setVisibility(View.GONE);
                startLoadingAnimation();
            } else return;
        } else {
            // Reached when vpnActive is true but the disconnect dialog's condition did not hold.
            stopVpn();
        }

    }

    private void startLoadingAnimation() {
        // The new animator is stored in loadingRunnable so cancelLoadingAnimation can find it; the
        // first frame appears after 400 ms.
        mainHandler.postDelayed(loadingRunnable = new LoadingAnimator(), 400L);
    }

    /**
     * Start the VPN service for the current server.
     */
    private void startVpnService() {
        try {
            // vpnActive turns true once this call returns, before any CONNECTED broadcast;
            // AdConfig.isConnected waits for that broadcast.
            OpenVpnApi.startVpn(this, currentServer.getOvpnConfiguration(), currentServer.getName(), currentServer.getUsername(), currentServer.getPassword(), excludedApps);
            vpnActive = true;

        } catch (RemoteException e) {
            Log.e("TAG:::::", "startVpn: >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + e.getMessage());
            e.printStackTrace();
        }


    }

    private void cancelLoadingAnimation() {
        mainHandler.removeCallbacks(loadingRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops the timer and dots loops and the state broadcasts, which would outlive the screen.
        timerHandler.removeCallbacksAndMessages(null);
        cancelLoadingAnimation();
        // Paired with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stateReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayout proLayout = findViewById(R.id.go_pro);

        if (AdConfig.isPremium)
            proLayout.setVisibility(View.GONE);
        else
            proLayout.setVisibility(View.VISIBLE);

        // Emptied on the main thread before the background reload, so each resume rebuilds the
        // list instead of adding duplicates.
        excludedApps.clear();
        Runnable getExcludedApps = this::loadExcludedApps;
        new Thread(getExcludedApps).start();
        // Registered once: the registration of an earlier resume is replaced.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stateReceiver);
        // The receiver stays registered through onPause and is removed only in onDestroy or before
        // the next registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(stateReceiver, new IntentFilter("connectionState"));

        // Reloaded so a server saved while this screen was hidden is shown and used for the next
        // start.
        currentServer = this.serverStore.load();
        countryName.setText(currentServer.getName());
        Glide.with(this).load(currentServer.getImageUrl()).into(countryImage);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Keys match the reads in onCreate; without them a recreated activity would restart the
        // clock at zero.
        savedInstanceState.putInt("seconds", seconds);
        savedInstanceState.putBoolean("running", running);
        savedInstanceState.putBoolean("wasRunning", wasRunning);
    }

    /**
     * "connect" is the idle or disconnected look. wasRunning keeps the previous running value
     * before it is cleared. seconds is reset, so the next connection's time starts at 0:00:00.
     */
    public void updateVpnState(String state) {
        if (state.equals("connect")) {
            progressBar.setVisibility(View.GONE);
            connectionTimeLayout.setVisibility(View.GONE);
            connectButton.setVisibility(View.VISIBLE);
            successShown = false;
            uploadSpeedText.setText(R.string._0_mbps);
            downloadSpeedText.setText(R.string._0_mbps);
            connectionTimeText.setText(R.string.disconnected);
            shieldIcon.setImageResource(R.drawable.ic_shield_cross);
            AdConfig.isConnected = false;
            wasRunning = running;
            running = false;
            seconds = 0;
            connectButton.setImageResource(R.drawable.main_icon);
        } else if (state.equals("connecting")) {

        } else if (state.equals("connected")) {
            // Counting resumes from the current seconds, which "connect" zeroed, so a fresh
            // connection starts at 0:00:00.
            running = true;
            progressBar.setVisibility(View.GONE);
            connectionTimeText.setText(R.string.connected);
            shieldIcon.setImageResource(R.drawable.ic_shield_tick);
            connectButton.setImageResource(R.drawable.main_icon);
            connectButton.setVisibility(View.GONE);
            connectionTimeLayout.setVisibility(View.VISIBLE);
            cancelLoadingAnimation();
            AdConfig.isConnected = true;
            // The success screen, carrying the server name, opens after an interstitial, once
            // until the next "connect" clears successShown.
            if (!successShown) {
                successShown = true;
                Intent intent = new Intent(this, Activity_Sucessfull.class);
                intent.putExtra(AdConfig.EXTRA_COUNTRY_NAME, currentServer.getName());
                adController.showInterstitial(() -> startActivity(intent));
            }
        } else if (state.equals("tryDifferentServer")) {
            // These two states only stop the dots; "loading" and "authenticationCheck" draw
            // nothing.
            cancelLoadingAnimation();
        } else if (state.equals("loading")) {

        } else if (state.equals("invalidDevice")) {
            cancelLoadingAnimation();
        } else if (state.equals("authenticationCheck")) {

        }
    }

    /**
     * Stop the VPN service.
     */
    public boolean stopVpn() {
        // OpenVPNThread.stop is static; if it throws, neither the screen nor vpnActive changes and
        // false is returned.
        try {
            OpenVPNThread.stop();
            updateVpnState("connect");
            vpnActive = false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Show the traffic figures while connected.
     */
    public void updateSpeed(String duration, String lastPacketReceived, String byteIn, String byteOut) {

        // Keeps only the text before the first "-": for a value such as "12 kB - 3 kB/s" only "12
        // kB " remains, and text without a "-" is kept whole.
        byteOut = StringUtils.substringBefore(byteOut, "-");
        byteIn = StringUtils.substringBefore(byteIn, "-");

        // Traffic is shown only after CONNECTED has set AdConfig.isConnected; before that both
        // fields show the zero-speed string.
        if (AdConfig.isConnected) {
            uploadSpeedText.setText(byteOut);
            downloadSpeedText.setText(byteIn);
        } else {
            uploadSpeedText.setText(R.string._0_mbps);
            downloadSpeedText.setText(R.string._0_mbps);
        }
    }

    /**
     * Check if the client has an enabled networking interface.
     */
    public boolean hasNetwork() {
        // The answer comes entirely from NetworkChecker.isOnline for this context.
        return networkChecker.isOnline(this);
    }

    public void syncVpnState() {
        // Reads the service's status directly, so the screen matches a VPN started before this
        // activity existed.
        handleVpnState(OpenVPNService.getStatus());
    }
}

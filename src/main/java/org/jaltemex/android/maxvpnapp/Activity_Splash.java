/*
 * On every resume with a network, the splash starts three independent Volley requests: one for the
 * remote ad config, one for the free server list and one for the premium server list, each writing
 * its results into static fields of AdConfig. A successful config with a non-empty type1 array
 * fills the ad unit ids, then asks StoreStatusClient for the package status, which either starts
 * the ad SDKs or blanks every id. The next screen opens 3000 ms later. openNextActivity loads an
 * app-open ad whose callbacks, SplashAdLoadCallback and then SplashFullScreenCallback, start
 * Activity_First and finish the splash. Without a network, a non-cancelable dialog closes the app
 * instead.
 */
package org.jaltemex.android.maxvpnapp;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;

import com.anythink.core.api.ATSDK;
import com.facebook.ads.AudienceNetworkAds;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.InterstitialAdManager;
import app.ads.ServerInfo;
import app.ads.ServerRepository;
import app.ads.SplashReadyListener;
import app.network.StatusCallback;
import app.network.StoreStatusClient;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Splash extends AppCompatActivity {
    /**
     * Becomes true only when the store status is 200 and the ad SDKs are initialised, and false on
     * any other status.
     */
    public boolean adsInitialized = false;
    /**
     * Set to this in onCreate. checkLicenseAndInit and openNextActivity use it, so both depend on
     * onCreate having run first.
     */
    public Context context;
    private ServerRepository serverManager;

    /**
     * Set by fetchRemoteConfig from CipherClient, or to fixed fallback values if that throws. The
     * request's getHeaders and getParams overrides read them when Volley builds the request.
     */
    private String apiUrl, apiKey, appId;
    /**
     * Holds the splash's app-open ad from load until dismissal. The callback classes reach it only
     * through the static getAppOpenAd and setAppOpenAd accessors.
     */
    private AppOpenAd appOpenAd = null;

    public RelativeLayout parentLayout;
    /**
     * Bound to the main looper, so the delayed openNextActivity runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Both failure paths fall back to the stored promo links and open the next screen at once,
     * without waiting for ad configuration.
     */
    private void onAdRequestFailed(VolleyError error) {
        loadDataAndOpen();
    }

    public void onConfigRequestFailed(VolleyError error) {
        loadDataAndOpen();
    }

    @Override
    public void onDestroy() {
        // Drops every delayed openNextActivity call, so Activity_First is not started from a
        // destroyed splash.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // This runs on every resume, not only the first one, so returning to the splash issues all
        // three requests again.
        super.onResume();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // comes before isConnected.
        if (networkInfo != null && networkInfo.isConnected()) {
            fetchRemoteConfig();
            fetchFreeServers();
            fetchPremiumServers();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(Activity_Splash.this);
            // Not cancelable, so the only way out is the OK button, which finishes every activity
            // of this affinity in the task.
            builder.setCancelable(false);
            builder.setMessage("Turn On Internet Connection And Open App Again");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    finishAffinity();

                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        parentLayout = findViewById(R.id.parent);
        context = this;
        // Created here because the free-server response handler calls setDefaultServer on it, and
        // onCreate always runs before onResume.
        serverManager = new ServerRepository(this);
        // Runs on each creation of the splash. Because the PendingIntent matches the previous one,
        // each launch pushes the reminder to 4 hours from now instead of adding a second alarm.
        scheduleReminder();
    }

    @Override
    public void onStart() {
        // AppOpenManager.onStart shows an app-open ad or promo only while these flags are true.
        // Clearing them before super.onStart keeps both off the splash, and openNextActivity turns
        // them back on.
        AdConfig.appOpenEnabled = false;
        AdConfig.promoEnabled = false;
        super.onStart();
    }

    /**
     * Called only after the config loop has stored every id. onStatus and onError do nothing, so
     * on an error the ids from the config stay as they are and no SDK is initialised.
     */
    public void checkLicenseAndInit() {
        Log.e("TAG:::::", "isAppLiveOnPlayStore: " + AdConfig.appOpenAdUnitId);

        new StoreStatusClient().requestStatus(getPackageName(), new StatusCallback() {

            @Override
            public void onStatus(String status) {

            }

            @Override
            public void onSuccess(Object status) {
                // The status is cast to int. A value of 200 starts the ad SDKs, and any other
                // value blanks the ad ids and leaves only the promo path enabled.
                if ((int) status == 200) {
                    adsInitialized = true;
                    // MobileAds is initialised before the request configuration is set and before
                    // the native and interstitial managers start loading ads.
                    MobileAds.initialize(context);
                    List<String> testDeviceIds = Collections.singletonList("5BCFFD77DD91438FDF6C3EE5925777A4");
                    RequestConfiguration configuration = new RequestConfiguration.Builder()
                            .setTestDeviceIds(testDeviceIds)
                            .build();
                    MobileAds.setRequestConfiguration(configuration);
                    AudienceNetworkAds.initialize(context);
                    AdManager nativeAd = new AdManager(Activity_Splash.this);
                    nativeAd.loadNativeAd();
                    InterstitialAdManager.getInstance().init(Activity_Splash.this);
                    // Reads anythinkAppId and anythinkAppKey, which the config loop set from the
                    // "Appid" and "Appkey" entries.
                    ATSDK.init(Activity_Splash.this, AdConfig.anythinkAppId, AdConfig.anythinkAppKey);
                } else {

                    // rewardedUnitId, promoUrl, altPromoUrl, privacyPolicyUrl and
                    // nativeVideoEnabled are not reset here and keep their config values.
                    // promoEnabled is set to true and adMode to 1.
                    AdConfig.appOpenEnabled = false;
                    AdConfig.promoEnabled = true;
                    AdConfig.adMode = 1;
                    adsInitialized = false;
                    AdConfig.adMobAppId = "";
                    AdConfig.bannerUnitId = "";
                    AdConfig.interstitialAdId = "";
                    AdConfig.nativeUnitId = "";
                    AdConfig.appOpenAdUnitId = "";
                    AdConfig.anythinkAppId = "";
                    AdConfig.anythinkAppKey = "";
                    AdConfig.banner1Id = "";
                    AdConfig.banner2Id = "";
                    AdConfig.interstitial1Id = "";
                    AdConfig.interstitial2Id = "";
                    AdConfig.native1Id = "";
                    AdConfig.native2Id = "";
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Sends the config request once per call. Its response decides whether the ad ids are set,
     * whether the license check runs, and when the next screen opens.
     */
    public void fetchRemoteConfig() {
        try {
            apiUrl = CipherClient.Adsapi();
            apiKey = CipherClient.Apikey();
            appId = CipherClient.Appid();
        } catch (Exception e) {
            e.printStackTrace();
            apiUrl = "https://www.google.co.in/";
            apiKey = "test";
            appId = "test";
        }
        // A POST. Headers come from getHeaders() and form fields from getParams(), so apiKey and
        // appId must be set before the request is queued.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, this.apiUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A null or empty body skips parsing and the promo-link fetch entirely and opens
                // the next screen at once.
                if (response != null && !response.equals("")) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // getBoolean throws JSONException when "success" is missing or is not a
                        // boolean, which leads to the catch block below.
                        boolean success = object.getBoolean("success");
                        // A false success flag loads only the promo links. Control then continues
                        // to the delayed open below, so the next screen still appears after 3000
                        // ms.
                        if (!success) {
                            fetchLocalData();
                        } else {
                            JSONObject jObjData = object.getJSONObject("data");
                            JSONArray jArraytype1 = jObjData.getJSONArray("type1");
                            // A missing "type3" array counts as a broken config.
                            jObjData.getJSONArray("type3");
                            // The privacy policy is optional: if "type4" or its key is missing,
                            // the previous privacyPolicyUrl is kept and parsing goes on.
                            try {
                                JSONObject jObjtype4 = jObjData.getJSONObject("type4");
                                AdConfig.privacyPolicyUrl = jObjtype4.getString("privacy_policy");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // An empty type1 array fetches the promo links and skips the license
                            // check, so ad ids keep whatever values they had before.
                            if (jArraytype1.length() != 0) {
                                for (int i = 0; i < jArraytype1.length(); i++) {
                                    JSONObject jDataObject = jArraytype1.getJSONObject(i);
                                    // The value is discarded, but an entry without an integer "id"
                                    // throws and sends the whole response to the catch block.
                                    jDataObject.getInt("id");
                                    String app_id = jDataObject.getString("appid");
                                    String ads_id = jDataObject.getString("adsid");
                                    String platform_name = jDataObject.getString("platform_name");
                                    String platform_type = jDataObject.getString("platform_type");
                                    // Unknown platform names and types are ignored. When two
                                    // entries set the same field, the later one wins. For example,
                                    // "Interstitial 1" followed by "Interstitial 2" ends with
                                    // adMode 2 and the second entry's ads_id. In the reverse
                                    // order, adMode ends as 1.
                                    switch (platform_name) {
                                        case "Ad Mob":
                                            switch (platform_type) {
                                                case "Banner 1":
                                                    AdConfig.adMobAppId = app_id;
                                                    AdConfig.bannerUnitId = ads_id;
                                                    break;
                                                case "Native Advanced":
                                                    AdConfig.adMobAppId = app_id;
                                                    AdConfig.nativeUnitId = ads_id;
                                                    break;
                                                case "Interstitial 1":
                                                    AdConfig.adMode = 1;
                                                    AdConfig.adMobAppId = app_id;
                                                    AdConfig.interstitialAdId = ads_id;
                                                    break;
                                                case "Interstitial 2":
                                                    // This case sets no adMobAppId, so it relies on
                                                    // another AdMob entry to supply one.
                                                    AdConfig.adMode = 2;
                                                    AdConfig.interstitialAdId = ads_id;
                                                    break;
                                                case "App open 1":
                                                    AdConfig.adMobAppId = app_id;
                                                    AdConfig.appOpenAdUnitId = ads_id;
                                                    break;
                                                case "Rewarded Video":
                                                    AdConfig.adMobAppId = app_id;
                                                    AdConfig.rewardedUnitId = ads_id;
                                                    break;
                                                case "Native Advanced Video":
                                                    AdConfig.nativeVideoEnabled = true;
                                                    break;
                                            }
                                            break;
                                        case "AnyThing":
                                            switch (platform_type) {
                                                case "Interstitial1":
                                                    AdConfig.interstitial1Id = ads_id;
                                                    break;
                                                case "Interstitial2":
                                                    AdConfig.interstitial2Id = ads_id;
                                                    break;
                                                case "Banner1":
                                                    AdConfig.banner1Id = ads_id;
                                                    break;
                                                case "Banner2":
                                                    AdConfig.banner2Id = ads_id;
                                                    break;
                                                case "Appkey":
                                                    AdConfig.anythinkAppKey = ads_id;
                                                    break;
                                                case "Appid":
                                                    AdConfig.anythinkAppId = ads_id;
                                                    break;
                                                case "Native1":
                                                    AdConfig.native1Id = ads_id;
                                                    break;
                                                case "Native2":
                                                    AdConfig.native2Id = ads_id;
                                                    break;
                                            }
                                            break;
                                        // The two promo platforms set their URL only when the type
                                        // string matches exactly. An entry with any other type is
                                        // ignored.
                                        case "Qureka":
                                            if ("Qureka Link".equals(platform_type)) {
                                                AdConfig.promoUrl = ads_id;
                                            }
                                            break;
                                        case "GameZop":
                                            if ("GameZopLink".equals(platform_type)) {
                                                AdConfig.altPromoUrl = ads_id;
                                            }
                                            break;

                                    }
                                }

                                // This runs after the loop so that ATSDK.init and the other SDKs
                                // see the final ids, whichever order the entries came in.
                                checkLicenseAndInit();

                            } else {
                                fetchLocalData();
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Opens at once, so no delayed open is scheduled as well.
                        loadDataAndOpen();
                        return;
                    }
                    // Reached after a false success flag, an empty type1 array or a full config.
                    // onDestroy removes this callback if the splash is destroyed within the 3000
                    // ms.
                    handler.postDelayed(Activity_Splash.this::openNextActivity, 3000);
                } else {
                    // An empty body opens the next screen immediately, using whatever ad ids
                    // AdConfig already held.
                    openNextActivity();
                }
            }
        }, new SplashReadyListener(this)) {
            @Override
            public Map<String, String> getHeaders() {
                // Sends apiKey as the X-API-KEY header. The value is read when Volley builds the
                // request, after fetchRemoteConfig has set it.
                HashMap<String, String> params = new HashMap<>();
                params.put("X-API-KEY", apiKey);
                return params;
            }

            @Override
            public Map<String, String> getParams() {
                // Sends the form fields app_id, from CipherClient or the fallback, and a fixed
                // type of "0".
                HashMap<String, String> params = new HashMap<>();
                params.put("app_id", appId);
                params.put("type", "0");
                return params;
            }
        });
    }

    /**
     * Runs without waiting: callers go on at once, so the promo links may arrive after the next
     * screen has opened. Network errors are only logged and leave both URLs unchanged.
     */
    public void fetchLocalData() {
        String dataUrl = CipherClient.localdata();
        Volley.newRequestQueue(Activity_Splash.this).add(new JsonObjectRequest(Request.Method.GET, dataUrl, (JSONObject) null, response -> {
            try {
                AdConfig.promoUrl = response.getString("QrkLink");
                // If "QrkLink" exists but "GameLink" does not, promoUrl is updated and altPromoUrl
                // keeps its old value.
                AdConfig.altPromoUrl = response.getString("GameLink");
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("TAG :::::::::", "JSONException: >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
            }

        }, error -> {
            Log.e("SpleshActivity", "failure>>>>>>>>>>>>>>>>>: ." + error.getMessage());
        }));
    }

    /**
     * openNextActivity does not wait for fetchLocalData, so the promo links may still be loading
     * when the next screen opens.
     */
    public void loadDataAndOpen() {
        fetchLocalData();
        openNextActivity();
    }

    public void openNextActivity() {
        // Re-enables the flags that onStart cleared, so AppOpenManager can show an app-open ad or
        // promo on later app starts.
        AdConfig.appOpenEnabled = true;
        AdConfig.promoEnabled = true;
        AdConfig.showSplashAd = false;

        Intent intent = new Intent(context, Activity_First.class);
        // The next screen is started only from SplashAdLoadCallback or SplashFullScreenCallback,
        // once the ad fails to load, fails to show or is dismissed.
        SplashAdLoadCallback adLoadCallback = new SplashAdLoadCallback(this, intent);
        AdRequest adRequest = buildAdRequest();
        AppOpenAd.load(
                this,
                AdConfig.appOpenAdUnitId,
                adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                adLoadCallback
        );
    }

    /**
     * AdConfig.freeServers is cleared, then filled from the answer. If an entry is malformed,
     * parsing stops there, but entries already added are kept.
     */
    public void fetchFreeServers() {
        String dataUrl = CipherClient.localservers();
        Volley.newRequestQueue(Activity_Splash.this).add(new JsonObjectRequest(Request.Method.GET, dataUrl, (JSONObject) null, response -> {
            try {
                JSONArray jsonArray = response.getJSONArray("FreeServers");
                // The list is cleared only after the "FreeServers" array is found. A response
                // without that key leaves the old list untouched.
                AdConfig.freeServers.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String serverName = jsonObject.getString("serverName");
                    String serverImageUrl = jsonObject.getString("flagURL");
                    String serverLocalUrl = jsonObject.getString("ovpnConfiguration");
                    String serverUserName = jsonObject.getString("vpnUserName");
                    String serverPassword = jsonObject.getString("vpnPassword");
                    ServerInfo serverInfo = new ServerInfo(serverName, serverImageUrl, serverLocalUrl, serverUserName, serverPassword);
                    AdConfig.freeServers.add(serverInfo);
                }
                // The first server in the answer becomes the default. An empty array clears the
                // list but leaves the default server unchanged.
                if (!AdConfig.freeServers.isEmpty()) {
                    serverManager.setDefaultServer(AdConfig.freeServers.get(0));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("TAG :::::::::", "JSONException: >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
            }
        }, error -> {
            Log.e("SpleshActivity", "failure>>>>>>>>>>>>>>>>>: ." + error.getMessage());
        }));
    }

    public void fetchPremiumServers() {
        String dataUrl = CipherClient.premiumservers();
        // Like the free list, AdConfig.premiumServers is cleared before it is filled.
        Volley.newRequestQueue(Activity_Splash.this).add(new JsonObjectRequest(Request.Method.GET, dataUrl, (JSONObject) null, response -> {
            try {
                // A response without "ProServers" throws before the clear, so the previous premium
                // list is kept. No default server is set from this list.
                JSONArray jsonArray = response.getJSONArray("ProServers");
                AdConfig.premiumServers.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String serverName = jsonObject.getString("serverName");
                    String serverImageUrl = jsonObject.getString("flagURL");
                    String serverLocalUrl = jsonObject.getString("ovpnConfiguration");
                    String serverUserName = jsonObject.getString("vpnUserName");
                    String serverPassword = jsonObject.getString("vpnPassword");
                    ServerInfo serverInfo = new ServerInfo(serverName, serverImageUrl, serverLocalUrl, serverUserName, serverPassword);
                    AdConfig.premiumServers.add(serverInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("TAG :::::::::", "JSONException: >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
            }
        }, error -> {
            Log.e("TAG :::::::::", "failure>>>>>>>>>>>>>>>>>: ." + error.getMessage());
        }));
    }

    public void scheduleReminder() {
        // 4 * 60 * 60 * 1000 = 14,400,000 ms, or 4 hours. The product fits in an int and is then
        // added to the current time in milliseconds as a long.
        long triggerTime = new GregorianCalendar().getTimeInMillis() + 4 * 60 * 60 * 1000;
        Intent intent = new Intent(this, ReminderBrodcast.class);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Request code 1 with FLAG_UPDATE_CURRENT returns the same PendingIntent on each call, so
        // alarmManager.set replaces any earlier reminder instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP counts in wall-clock time and wakes the device when the alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
    }

    /**
     * These static accessors let the callback classes in this package read and replace the private
     * fields.
     */
    public static String getApiKey(Activity_Splash splash) {
        return splash.apiKey;
    }

    public static String getAppId(Activity_Splash splash) {
        return splash.appId;
    }

    public static AppOpenAd getAppOpenAd(Activity_Splash splash) {
        return splash.appOpenAd;
    }

    /**
     * Returns the stored value, which is simply the argument, so a call can both assign and chain.
     */
    public static AppOpenAd setAppOpenAd(Activity_Splash splash, AppOpenAd appOpenAd) {
        splash.appOpenAd = appOpenAd;
        return splash.appOpenAd;
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}

/*
 * Shows a result screen with a native ad, a fixed "Connected" status and a country name taken from
 * the intent extras or, when there are no extras, from the stored "sname" code. Both the header
 * back layout and the system back button finish the activity.
 */
package org.jaltemex.android.maxvpnapp;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.Locale;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.speedtest.BackClickListener;

public class Activity_Sucessfull extends AppCompatActivity {


    public AdManager adManager;
    private LinearLayout backLayout;


    private void onBackButtonClicked(View view) {
        onBackPressed();
    }


    public void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sucessfull);
        // Ad setup failures are caught so that the rest of the screen is still built.
        try {
            adManager = new AdManager(this);
            LinearLayout adContainer = findViewById(R.id.native_container);
            adManager.showNative(adContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView title = findViewById(R.id.activity_name);
        title.setText("Result");

        backLayout = findViewById(R.id.backlay);
        backLayout.setOnClickListener(new BackClickListener(this));

        TextView vpnStatus = findViewById(R.id.tvstatus);
        TextView vpnIpAddress = findViewById(R.id.tvipaddress);
        TextView country = findViewById(R.id.tvcountry);

        vpnStatus.setText("Connected");

        Bundle bundle = getIntent().getExtras();
        // If there are extras but no country key, getString returns null and the country field is
        // shown empty.
        if (bundle != null) {
            country.setText(bundle.getString(AdConfig.EXTRA_COUNTRY_NAME));
        } else {
            String countryCode = Prefs.getString("sname", "");
            // Turns a stored region code into a display name in the device locale. For example,
            // "DE" gives "Germany" on an English device.
            country.setText(new Locale("", countryCode).getDisplayCountry());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}

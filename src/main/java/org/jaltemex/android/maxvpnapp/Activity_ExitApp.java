/*
 * Exit confirmation screen showing a native ad. Yes turns off the shared ad flag and closes every
 * activity in the task. No shows an interstitial and then hands an intent for Activity_First to
 * ExitAction.
 */
package org.jaltemex.android.maxvpnapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.ExitAction;

public class Activity_ExitApp extends AppCompatActivity {

    public AdManager adManager;
    private void launchAndFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    private void onExitClicked(View view) {
        // The static flag is cleared before finishAffinity, which finishes this activity and those
        // beneath it in the task.
        AdConfig.adsEnabled = false;
        finishAffinity();
    }

    private void onNoClicked(View view) {
        Intent intent = new Intent(Activity_ExitApp.this, Activity_First.class);
        adManager.showInterstitial(new ExitAction(this, intent));
    }

    public void startAndFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exitapp);
        // Ad setup is wrapped so that a failure is only logged and the buttons below still get
        // wired.
        try{
            adManager = new AdManager(this);
            LinearLayout layout = findViewById(R.id.native_container);
            adManager.showNative(layout);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        final Button btnno = findViewById(R.id.btnno);
        final Button btnyes = findViewById(R.id.btnexit);

        btnyes.setOnClickListener(v-> onExitClicked(v));
        btnno.setOnClickListener(v-> onNoClicked(v));

    }
}

/*
 * Landing screen: on Android 5.0 and later it starts an update check with an empty listener, then
 * shows a banner ad and starts the pulsing animation behind the go button. Both the go button and
 * the back key show an interstitial, then hand an intent to StartActivityCallback, for
 * MainActivityUI and Activity_ExitApp respectively. The private and public start-and-finish
 * helpers each start the given intent and then finish this activity.
 */
package org.jaltemex.android.maxvpnapp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.StartActivityCallback;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class Activity_First extends AppCompatActivity {

    public AdManager adManager;

    private void launchAndFinish(Intent intent){
        startActivity(intent);
        finish();
    }

    private void forwardAndFinish(Intent targetIntent){
        startActivity(targetIntent);
        finish();
    }


    //button click event
    private void onGoClicked(View view)
    {
        Intent intent = new Intent(Activity_First.this, MainActivityUI.class);
        adManager.showInterstitial(new StartActivityCallback(this, intent));

    }

    public void relaunchAndFinish(Intent intent)
    {
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // Back does not close this screen directly; the exit confirmation opens after the
        // interstitial.
        Intent intent = new Intent(this, Activity_ExitApp.class);
        adManager.showInterstitial(new StartActivityCallback(this, intent));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // The update check runs only at API level 21 and above, and any exception is logged so the
        // screen still loads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            try {
                UpdateManager updateManager = UpdateManager.create(Activity_First.this);
                // Both callbacks are empty, so cancel and download statuses are ignored here.
                updateManager.setListener(new UpdateManager.UpdateListener() {
                    @Override
                    public void onUpdateCanceled(int status) {
                    }

                    @Override
                    public void onUpdateDownloaded(int status) {
                    }
                });
                updateManager.setMode(0).start();
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        // A failure in ad setup is logged rather than stopping the rest of onCreate.
        try{
            adManager = new AdManager(this);
            LinearLayout layout = findViewById(R.id.banner_container);
            adManager.showBanner(layout);
        }
        catch (Exception e){
            e.printStackTrace();
        }


        RelativeLayout go = findViewById(R.id.btngo);
        PulsatorLayout bubble = findViewById(R.id.pulsator);
        // The pulse animation starts as soon as the layout is shown.
        bubble.start();

        go.setOnClickListener(v-> Activity_First.this.onGoClicked(v));

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void openAndFinish(Intent intent)
    {
        startActivity(intent);
        finish();
    }
}

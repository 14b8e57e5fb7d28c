/*
 * Crash screen that reads crash details from the launching intent, logs them, and wires its single
 * button to restart or close the application through CrashHandler. Without crash details it
 * finishes at once. The back key restarts when details exist and otherwise opens Activity_Splash.
 */
package org.jaltemex.android.maxvpnapp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import crash.handler.CrashHandler;
import crash.handler.config.CrashInfo;

public class Activity_Crashreport extends AppCompatActivity {

    private CrashInfo crashInfo;
    private void onRestartClicked(View view) {
        CrashHandler.restartApplication(this, crashInfo);
    }

    private void onReportClicked(View view) {
        CrashHandler.closeApplication(this, crashInfo);
    }

    @Override
    public void onBackPressed() {
        if(crashInfo != null)
        CrashHandler.restartApplication(this, crashInfo);
        else{
            startActivity(new Intent(this,Activity_Splash.class));
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crashreport);
        final Button restartButton = findViewById(R.id.btn_restart);


        Intent intent = getIntent();
        // Kept in a field because onBackPressed also needs it; null means the intent carried no
        // crash details.
        crashInfo  = CrashHandler.getCrashInfo(intent);
        Log.e("CrashCause", CrashHandler.getErrorDetails(this, getIntent()));
        // The final else belongs to this outer null check, not to the restart test below it.
        if(crashInfo != null)
            if(crashInfo.isRestartEnabled() && crashInfo.getRestartActivity() != null) {
                restartButton.setOnClickListener(v-> CrashHandler.restartApplication(this,crashInfo));
            }
            else
                restartButton.setOnClickListener(v-> CrashHandler.closeApplication(this,crashInfo));
        else
            Activity_Crashreport.this.finish();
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
}

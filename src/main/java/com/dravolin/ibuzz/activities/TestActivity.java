/*
 * Reports a screen-open event and starts NewLoginActivity from onCreate, while logging onCreate
 * and onDestroy at debug level and onStart, onResume and onPause at verbose level.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

/**
 * Screen that logs its lifecycle callbacks and immediately opens NewLoginActivity on creation.
 */
public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test2);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"TestActivity");
        // The tag is the Class object's toString, the word "class" followed by the qualified name.
        Log.d(this.getClass().toString(), "onCreate");
        // This activity is not finished, so Back from the login screen returns here.
        startActivity(new Intent(this, NewLoginActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(this.getClass().toString(), "onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Verbose-level lines may be filtered out by logcat settings, unlike the debug lines in
        // onCreate and onDestroy.
        Log.v(this.getClass().toString(), "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v(this.getClass().toString(), "onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.v(this.getClass().toString(), "onStart");
    }
}

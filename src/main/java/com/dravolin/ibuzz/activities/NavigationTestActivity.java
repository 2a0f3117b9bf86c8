/*
 * Shows the activity_navigation_test layout; onCreate only calls the superclass and sets that
 * content view.
 */
package com.dravolin.ibuzz.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.R;

public class NavigationTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_test);
    }
}

/*
 * Activity host for the fee search screen; on creation it only sets activity_fee_collect_search as
 * its content view.
 */
package com.dravolin.ibuzz.feeCollection.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.R;

public class FeeCollectSearch extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_collect_search);
    }

}

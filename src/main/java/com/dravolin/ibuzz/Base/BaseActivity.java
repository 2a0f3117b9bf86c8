/*
 * Base activity that stores itself as a Context for subclasses and keeps one lazily created
 * progress dialog that they can show and hide.
 */
package com.dravolin.ibuzz.Base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.R;

public class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * Builds the dialog on the first call, with title and message from string resources, and
     * reuses it for every later call; false dismisses it.
     */
    protected void showPd(boolean isShow) {
        if (pd == null) {
            pd = new ProgressDialog(context);
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if (isShow)
            pd.show();
        else
            pd.dismiss();
    }

}

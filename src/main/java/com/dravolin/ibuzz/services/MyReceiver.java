/*
 * Starts MyNewIntentService for any broadcast it receives, passing none of the incoming intent's
 * extras along.
 */
package com.dravolin.ibuzz.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent myIntent = new Intent(context, MyNewIntentService.class);
        context.startService(myIntent);
    }
}

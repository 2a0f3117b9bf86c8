/*
 * Broadcast receiver that takes no action on any broadcast it receives.
 */
package com.dravolin.ibuzz.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TransferNetworkLossHandler extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

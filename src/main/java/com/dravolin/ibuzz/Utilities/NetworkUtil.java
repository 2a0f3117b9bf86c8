package com.dravolin.ibuzz.Utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkUtil {

    /**
     * Describes the active network: Wi-Fi, mobile data, or none. The check matches
     * ConnectivityChangeReceiver.isConnected.
     */
    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        String status;
        if (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                status = "Wifi enabled";
            } else {
                status = "Mobile data enabled";
            }
        } else {
            status = "Not connected to Internet";
        }
        Log.i("NetworkUtil", status);
        return status;
    }
}

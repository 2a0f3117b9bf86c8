/*
 * Two numeric helpers: a density-based dp-to-pixel conversion and a distance threshold between two
 * map coordinates.
 */
package com.dravolin.ibuzz.Utilities;

import android.content.Context;
import android.location.Location;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

public class Utils {

    public static int dpToPx(int dp, Context context){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by the horizontal physical dpi over the 160 baseline; for example, 10 dp at an
        // xdpi of 320 gives round(10 × 2) = 20 px.
        int px = Math.round(dp * (displayMetrics.xdpi / displayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public static boolean isDiffMoreThan10Mtrs(LatLng startPt, LatLng endPt){

        Location startPoint = new Location("");
        startPoint.setLatitude(startPt.latitude);
        startPoint.setLongitude(startPt.longitude);

        Location endPoint = new Location("");
        endPoint.setLatitude(endPt.latitude);
        endPoint.setLongitude(endPt.longitude);

        // distanceTo returns metres; 12.4 m gives true, and exactly 10 m gives false.
        float distance = startPoint.distanceTo(endPoint);
        Log.e("diff"," "+distance+" boolean "+(distance>5));
        return distance>10;//10meters
    }
}

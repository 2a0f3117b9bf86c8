/*
 * Moves a map marker to a new position in two animated stages. rotateAndAnimateMarkerToNewLatLng
 * computes the bearing and rotates the marker over about one second, then the marker slides to the
 * target over nine seconds. Both stages are Runnables that repost themselves every 16 ms on a
 * Handler, so calls must come from a thread with a Looper. The static isMarkerRotating flag is
 * shared by all markers and calls.
 */
package com.dravolin.ibuzz.transportAppRelated;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerAnimHelper {
    /**
     * While this is true, new rotation requests are ignored, so a call that arrives mid-rotation
     * neither rotates nor moves the marker.
     */
    public static boolean isMarkerRotating = false;

    public  static void rotateAndAnimateMarkerToNewLatLng(Marker marker,LatLng toPosition){
        double bearingAngle = getBearing(marker.getPosition(), toPosition);
        float fBearingAngle = (float) bearingAngle;
        float toRotation = 0;
        // Bearings above 180 become negative turns: a bearing of 270 gives 360 - 270 = 90, then
        // -90.
        if(fBearingAngle > 180){
            toRotation = 360 - fBearingAngle;
            toRotation = -toRotation;
        }else{
            toRotation = fBearingAngle;
        }
        rotateMarker(marker, toRotation,toPosition);
    }

    private static void moveMarker(final Marker finalBus,final LatLng finalPosition){
        final LatLng startPosition = finalBus.getPosition();

        final Handler handler = new Handler();

        final long start = SystemClock.uptimeMillis();
        // Nine seconds, in milliseconds.
        final long duration = 9000;

        final Interpolator interpolator = new AccelerateDecelerateInterpolator();

        handler.post(new Runnable() {
            long elapsed;
            float t;
            float v;
            @Override
            public void run() {
                elapsed = SystemClock.uptimeMillis() - start;

                // t is the fraction of the duration that has passed; 4500 ms gives 0.5, which puts
                // the marker midway between the start and target latitude and longitude.
                t = elapsed / (float) duration;

                LatLng currentPosition = new LatLng(
                        startPosition.latitude * (1 - t) + (finalPosition.latitude) * t,
                        startPosition.longitude * (1 - t) + (finalPosition.longitude) * t);
                finalBus.setPosition(currentPosition);
                // Reposts about every 16 ms, roughly one frame, until the full duration has
                // passed.
                if (t < 1f) {
                    handler.postDelayed(this, 16);
                } else {
                    handler.removeCallbacks(this);
                }

            }
        });
    }

    private static void rotateMarker(final Marker marker, final float toRotation, final LatLng newLatLng){
        if(!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final Interpolator interpolator = new LinearInterpolator();
            handler.post(new Runnable() {
                             @Override
                             public void run() {
                                 // The flag is set inside the runnable, so it is true from the
                                 // first frame until the rotation ends.
                                 isMarkerRotating = true;

                                 long elapsed = SystemClock.uptimeMillis() - start;
                                 // Dividing by 1000 makes the rotation last one second; the linear
                                 // interpolator returns the fraction unchanged.
                                 float t = interpolator.getInterpolation((float) elapsed / 1000);
                                 // rot blends from startRotation to toRotation; a start of 0 and a
                                 // target of -90 give -45 at t = 0.5.
                                 float rot = t * toRotation + (1 - t) * startRotation;
                                 // When rot drops below -180, the applied angle is halved; rot
                                 // -200 gives -100.
                                 float degree = -rot > 180 ? rot / 2 : rot;
                                 marker.setRotation(degree);
                                 if (t < 1.0) {
                                     handler.postDelayed(this, 16);
                                 } else {
                                     handler.removeCallbacks(this);
                                     isMarkerRotating = false;
                                     // Movement starts only after rotation completes, which chains
                                     // the two stages.
                                     moveMarker(marker,newLatLng);
                                 }

                             }
                         }
            );
        };
    }

    // Initial bearing from begin to end in degrees, normalised to [0, 360)
    public static double getBearing(LatLng begin, LatLng end) {
        // Longitudes stay in degrees until their difference is taken, and only that difference is
        // converted.
        double lon1 = begin.longitude;
        double lon2 = end.longitude;
        double lat1 = Math.toRadians(begin.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLon = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        // atan2 gives -180 to 180 degrees; adding 360 and taking modulo 360 maps -90 to 270.
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}

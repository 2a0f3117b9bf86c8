/*
 * Sends a Matomo screen-view event on the path "/screen", titled with the given screen name.
 */
package com.dravolin.ibuzz.trackingModule;

import android.content.Context;
import android.util.Log;

import com.dravolin.ibuzz.IBuzzApplication;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

final public class MixPanelEvents {

   /**
    * The context must be the IBuzzApplication instance; any other context fails the cast, and that
    * or any other tracking error is only logged.
    */
   public static void appScreenOpenEvent(Context context, String screenName){
       try {
           Tracker t = ((IBuzzApplication) context).getMatomoTracker();
           TrackHelper.track().screen("/screen").title(screenName).with(t);
       }catch (Exception ex){
           Log.d("crash",ex.toString());
       }
   }
}

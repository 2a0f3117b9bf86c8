/*
 * Application class that sets up process-wide services at startup. These are the upload
 * notification channel, the upload HTTP stack with retries, analytics tracking, the Realm
 * database, local preferences, lifecycle callbacks and crash reporting tagged with the stored
 * user's name. It also acts as the store for login flags, saved credentials, the org flag and a
 * JSON-encoded school list, all in default SharedPreferences. The static context field holds the
 * application context once onCreate has run. It can also start or cancel a repeating five-minute
 * broadcast alarm.
 */
package com.dravolin.ibuzz;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.dravolin.ibuzz.Utilities.LifeCycleCallBackClass;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.organizational.SchoolModal;
import com.dravolin.ibuzz.entities.Migration;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.AppType;
import com.dravolin.ibuzz.services.BackgroundSyncAlarmReceiver;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;

import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.data.RetryPolicyConfig;
import net.gotev.uploadservice.okhttp.OkHttpStack;

import okhttp3.OkHttpClient;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import org.matomo.sdk.extra.DimensionQueue;
import org.matomo.sdk.extra.DownloadTracker;
import org.matomo.sdk.extra.MatomoApplication;
import org.matomo.sdk.extra.TrackHelper;

public class IBuzzApplication extends MatomoApplication {

    private static final String TAG = "IBuzzApplication";
    OkHttpClient okhttpClient;
    private PendingIntent pendingIntent;
    private AlarmManager syncAlarmManager;
    /**
     * Id of the low-importance channel made in createNotificationChannel. The upload service is
     * given the same id, so the channel is created first.
     */
    String notificationChannelID="TestChannel";
    private DimensionQueue dimensionQueue;
    private Tracker matomoTracker;
    private FirebaseCrashlytics crashlytics;
    private static final String ORG_KEY= "isOrg";
    private static final String SAVED_SCHOOLS = "savedSchools";
    /**
     * Null until onCreate assigns the application context.
     */
    public static Context context;

    /**
     * Maps the package name to an AppType by testing substrings in the order written; the first
     * match wins. For example, an id containing both "sns" and "lahs" yields SNS, and an id
     * matching none falls back to the final constant.
     */
    public AppType getAppType(){
        String id = getApplicationContext().getPackageName();
        if(id.contains("rjs")){
            return AppType.RAMJAS;
        }

        if(id.contains("abwa")){
            return AppType.ABWA;
        }
        if(id.contains("sns")){
            return AppType.SNS;
        }

        if(id.contains("pggs")){
            return AppType.PGGS;
        }

        if(id.contains("andrews")){
            return AppType.ANDREWS;
        }

        if(id.contains("greenwood")){
            return AppType.GREENWOOD;
        }
        if(id.contains("vch")){
            return AppType.VCH;
        }
        if(id.contains("sales")){
            return AppType.SALES;
        }
        if(id.contains("dps")){
            return AppType.dps;
        }
        if(id.contains("winmore")){
            return AppType.WINMORE;
        }
        if(id.contains("lahs")){
            return  AppType.LAHS;
        }
        if(id.contains("littleangels")){
            return AppType.LAS;
        }
        if(id.contains("ghps")){
            return AppType.GHPS;
        }

        if(id.contains("jamboree")){
            return AppType.JAMBOREE;
        }

        if(id.contains("teachlive")){
            return AppType.TEACHLIVE;
        }
        return AppType.IBUZZ;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    public SharedPreferences getDefaultPreference(){
        return PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }
    public SharedPreferences.Editor getDefaultPref(){
          return getDefaultPreference().edit();
    }

    /**
     * Returns null when nothing was saved, since Gson yields null for a null string; the callers
     * below check for that.
     */
    public ArrayList<SchoolModal> getSavedSchool(){

        SharedPreferences pref = getDefaultPreference();
        String json = pref.getString(SAVED_SCHOOLS,null);
        Gson gson = new Gson();
         ArrayList<SchoolModal> schools = gson.fromJson(json, new TypeToken<ArrayList<SchoolModal>>(){}.getType());
        return schools;
    }

    /**
     * Stores the whole list as one JSON string under SAVED_SCHOOLS, replacing the earlier list.
     */
    public void saveSchools(ArrayList<SchoolModal> schools){
        SharedPreferences.Editor editor = getDefaultPref();
        Gson gson = new Gson();
        String json = gson.toJson(schools,new TypeToken<ArrayList<SchoolModal>>(){}.getType());
        editor.putString(SAVED_SCHOOLS,json);
        editor.commit();
        editor.apply();
    }

    public ArrayList<String> getSchoolNames(){
        ArrayList<SchoolModal> saved = getSavedSchool();
        ArrayList<String> names = new ArrayList<>();
        if(saved == null){
            return names;
        }

        for(SchoolModal p : saved){
            names.add(p.school_name);
        }
return names;
    }

    /**
     * Matches id against school_name. Every entry with an equal name is selected and all others
     * are cleared, then the list is saved back. id must be non-null, and nothing is written when
     * no list is saved.
     */
    public void changeSelectedSchool( String id){
        ArrayList<SchoolModal> saved = getSavedSchool();
        if(saved == null){
            return;
        }
        for(SchoolModal p : saved){
            if(id.equals(p.school_name)){
                p.isSelected =true;
            }else{
                p.isSelected = false;
            }
        }
        saveSchools(saved);
    }

    /**
     * Returns the first selected entry's name, or null when no list is saved or none is selected.
     */
    public String getSelectedSchool(){
        ArrayList<SchoolModal> saved = getSavedSchool();
        if(saved == null){
            return null;
        }
        for(SchoolModal p : saved){
            ConstantsFile.print("now check" + saved.size(),"sss"+p.school_name+"kkk "+p.isSelected);
            if(p.isSelected){
                return p.school_name;
            }

        }
        return null;
    }

    public void updateOrg(boolean value){
        SharedPreferences.Editor editor = getDefaultPref();
        editor.putBoolean(ORG_KEY,value);
        editor.commit();
        editor.apply();
    }

    /**
     * Defaults to false when updateOrg has never been called. The getters below likewise fall back
     * to false or an empty string for keys never written.
     */
    public boolean isOrg(){

        return getDefaultPreference().getBoolean(ORG_KEY,false);
    }

    public boolean isloggedIn(){
        return getDefaultPreference().getBoolean("is_logged_in",false);
    }

    public boolean isSavePref(){
        return getDefaultPreference().getBoolean("save_pref",false);
    }

    public String getUserName(){
        return getDefaultPreference().getString("save_user_name","");
    }

    public String getPassword(){
        return getDefaultPreference().getString("save_pass","");
    }

    public void updateLoginStatus(boolean value){
        SharedPreferences.Editor editor = getDefaultPref();
        editor.putBoolean("is_logged_in",value);
        editor.commit();
        editor.apply();
    }

    public void savePreferenceStatus(boolean value){
        SharedPreferences.Editor editor = getDefaultPref();
        editor.putBoolean("save_pref",value);
        editor.commit();
        editor.apply();
    }

    public void saveUserName(String userName){
        SharedPreferences.Editor editor = getDefaultPref();
        editor.putString("save_user_name",userName);
        editor.commit();
        editor.apply();
    }

    public void savePassword(String password){
        SharedPreferences.Editor editor = getDefaultPref();
        editor.putString("save_pass",password);
        editor.commit();
        editor.apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();

        try {
            // The channel must exist before the upload service is given its id. A failure anywhere
            // in this block, tracker setup included, is printed, and the rest of onCreate still
            // runs.
            createNotificationChannel();
            UploadServiceConfig.initialize(this, notificationChannelID, false);

            okhttpClient = new OkHttpClient();
            UploadServiceConfig.setHttpStack(new OkHttpStack(okhttpClient));

            // Upload retries wait 1 second at first, multiply the wait by 2 each time up to a
            // 10-second cap, and stop after 3 retries. The waits therefore run 1, 2 and 4 seconds.
            UploadServiceConfig.setRetryPolicy(new RetryPolicyConfig(1, 10, 2, 3));
            onInitTracker();
        }catch (Exception e){
            e.printStackTrace();
        }

//initialise DB
        Realm.init(getApplicationContext());
        // schemaVersion must be raised when stored models change. deleteRealmIfMigrationNeeded
        // makes Realm clear and recreate the file instead of throwing on a schema mismatch.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .migration(new Migration())
                .schemaVersion(5)
                .allowWritesOnUiThread(true)
                .deleteRealmIfMigrationNeeded()
                .build();

        // Must be set before getDefaultInstance is called below.
        Realm.setDefaultConfiguration(config);

        LocalPreferenceManager.getInstance().initialise(this);


        registerActivityLifecycleCallbacks(new LifeCycleCallBackClass());

        crashlytics = FirebaseCrashlytics.getInstance();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Tags crash reports with the stored user's name. A missing session user or Realm row
        // causes an exception here, which is caught and logged only as a warning.
        try {
            String userId = UserSession.getInstance().getUserId();
            Realm realm=Realm.getDefaultInstance();
            User obj = realm.where(User.class).equalTo("id",userId).findFirst();

            crashlytics.setUserId(obj.getName());
            Log.e("crashlyticsUser",obj.getName());
        }catch (Exception e){
            crashlytics.log("WARNING exception occured while calling querySyncDbForUserId in App onCreate");
        }
    }

    public void startAlarm(){
        Intent intent = new Intent(this,  BackgroundSyncAlarmReceiver.class);
        // Uses request code 0 and no flags. AlarmManager cancels an existing alarm for the same
        // PendingIntent, so calling startAlarm again replaces rather than adds an alarm.
        pendingIntent = PendingIntent.getBroadcast(this,0,intent,0);
        syncAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Fires at once, then every 1000*60*5 = 300000 ms (five minutes), waking the device if it
        // is asleep.
        syncAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP,System.currentTimeMillis(),1000*60*5,pendingIntent);
    }

    public void cancelAlarm(){
        // Only an alarm started by startAlarm in this process can be cancelled, since that is
        // where syncAlarmManager is set.
        if(syncAlarmManager!=null){
            syncAlarmManager.cancel(pendingIntent);
        }
    }

    @Override
    public void onTerminate() {

        cancelAlarm();
        Realm realm = Realm.getDefaultInstance();
        realm.close();

        super.onTerminate();
    }


    @Override
    public TrackerBuilder onCreateTrackerConfig() {
        return TrackerBuilder.createDefault("https://analytics.example/matomo.php", 3);
    }

    private void onInitTracker() {
        // Sends a download event identified by the APK checksum, then builds the dimension queue
        // on the same tracker. The callback passes every request through unchanged.
        TrackHelper.track().download().identifier(new DownloadTracker.Extra.ApkChecksum(this)).with(getTracker());
        dimensionQueue = new DimensionQueue(getTracker());
        getTracker().addTrackingCallback(new TrackMe.Callback() {
            @Override public TrackMe onTrackingRequest(TrackMe trackMe) {
                return trackMe;
            }
        });
    }
    /**
     * Resets the tracker's user id on every call: the session user id when present, otherwise an
     * empty string.
     */
    public Tracker getMatomoTracker(){
        matomoTracker = ((MatomoApplication) getApplicationContext()).getTracker();
        if(UserSession.getInstance() != null && UserSession.getInstance().getUserId() != null){
            matomoTracker.setUserId(UserSession.getInstance().getUserId());
        }else{
            matomoTracker.setUserId("");
        }
        return matomoTracker;
    }


    private void createNotificationChannel() {
        // Notification channels exist only from Android O, so earlier versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel chan1 = new NotificationChannel(notificationChannelID, "My Notification Channel", NotificationManager.IMPORTANCE_LOW);


            NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan1);
        }
    }
}

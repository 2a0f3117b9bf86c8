/*
 * Decides on launch whether to open the main screen or the login screen, and also offers sync and
 * logout routines. onCreate gets a socket from SocketSingleton, sets up preferences and views,
 * then branches three ways: a session that is already valid goes straight to main, no saved token
 * goes to login, and a saved token is checked with the platform before routing. The RxJava calls
 * run on a new thread and deliver their callbacks on the main thread, so navigation and toasts
 * happen on the UI thread. Numbered emitMessage strings report progress over the socket at each
 * step.
 */
package com.dravolin.ibuzz.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.Utilities.SocketSingleton;
import com.dravolin.ibuzz.apis.PlatformAuthenticationService;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.login.LoginApiResponse;
import com.dravolin.ibuzz.apis.interfaces.sync.SyncApiResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.services.SyncService;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.nkzawa.socketio.client.Socket;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

    /**
     * Intent extra key for a boolean flag that callers can pass to this activity.
     */
    public static final String PARAM_IGNORE_SESSION_CHECK = "ignoreSessionCheck";
    private static final String TAG = "Splash";
    private ImageView bigLogo;
    private TextView tagline;
    /**
     * sharedPref and editor use this activity's own preference file (getPreferences) and hold
     * first_open; sharedPref1 and editor1 use the "MyPref" file and hold is_school_selected.
     */
    SharedPreferences sharedPref;
    SharedPreferences sharedPref1;
    SharedPreferences.Editor editor1;
    SharedPreferences.Editor editor;
    /**
     * Socket handed out by SocketSingleton in onCreate and disconnected in onDestroy.
     */
    private Socket mSocket;
    private TextView serverAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSocket = SocketSingleton.getinstance().initsocket(SplashActivity.this);
        // The numbers in these messages are labels, not an order the code enforces; 43 and 44 are
        // sent from both onCompleted handlers, for example.
        SocketSingleton.getinstance().emitMessage("connected 1");
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        SocketSingleton.getinstance().emitMessage("init fabric 2");
        setContentView(R.layout.activity_splash);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "Splash/LogoScreen");
        SocketSingleton.getinstance().emitMessage("Uiview loaded 3");
        if (getResources().getBoolean(R.bool.portrait_only)) {
            SocketSingleton.getinstance().emitMessage("set screen orientation 4");
            Log.e("portraitcheck", "true");
        }
        SocketSingleton.getinstance().emitMessage("after set screen orie ntation 5");

        LocalPreferenceManager.getInstance().setPreference("back","a");
        SocketSingleton.getinstance().emitMessage("set prefernce 6");

        // getPreferences names the file after this activity, so it is a different file from
        // "MyPref" below.
        sharedPref = getPreferences(Context.MODE_PRIVATE);
        SocketSingleton.getinstance().emitMessage("share pref mode private7");
        editor = sharedPref.edit();//edit the preference file
        SocketSingleton.getinstance().emitMessage("sharedpref.edit 8");


        editor1 = getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
        SocketSingleton.getinstance().emitMessage("editor1 9");


        sharedPref1 = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SocketSingleton.getinstance().emitMessage("sharedpref1 10");


        KenBurnsView kbv = (KenBurnsView) findViewById(R.id.logo1);// link to the kb
        SocketSingleton.getinstance().emitMessage("kbv 11");

        kbv.setScaleType(ImageView.ScaleType.CENTER);
        SocketSingleton.getinstance().emitMessage("kbv.setscaletype 12");
        bigLogo = (ImageView) findViewById(R.id.logo);
        SocketSingleton.getinstance().emitMessage("biglogo 13");
        tagline = (TextView) findViewById(R.id.tag_line);
        SocketSingleton.getinstance().emitMessage("tagline 14");

        // Runs before any navigation, since every goToMainActivity call in this class passes
        // notificationParams.
        extractNotificationIntentParams(false);
        SocketSingleton.getinstance().emitMessage("after extract notification 23");

        serverAddress = (TextView)findViewById(R.id.server_address);
        SocketSingleton.getinstance().emitMessage("server address 24");

        getIntent().getBooleanExtra(PARAM_IGNORE_SESSION_CHECK, false);
        SocketSingleton.getinstance().emitMessage("before usersess valid 25");


        // Route 1 of 3: a session already valid in memory skips the token check and opens the main
        // screen at once.
        if (UserSession.isValid()) {
            SocketSingleton.getinstance().emitMessage("inside if usersess. valid 26");
            goToMainActivity(notificationParams);
            SocketSingleton.getinstance().emitMessage("inside if goto mainactivity 27");

            Log.e("splashUserInvalid","aa");

        } else {
            SocketSingleton.getinstance().emitMessage("inside else 28");
            Log.i(TAG, "No valid session found. Going to Login Activity...");

            // Route 2 of 3: a null saved token means nothing was stored, so the login screen opens
            // without contacting the server.
            String savedToken = UserSession.getSavedToken(getApplicationContext());
            SocketSingleton.getinstance().emitMessage("saved token 29");
            if (savedToken == null) {
                SocketSingleton.getinstance().emitMessage("if saved token is null 30");
                goToLoginActivity(false);
                SocketSingleton.getinstance().emitMessage("if token null go to login  31");
                Log.e("splashSavedtoken","null");
            } else {
                SocketSingleton.getinstance().emitMessage("inside else 32");
                Log.i(TAG, "### Saved Session Found ###");

                ConnectivityManager conMan = (ConnectivityManager) getSystemService(
                        Context.CONNECTIVITY_SERVICE);
                SocketSingleton.getinstance().emitMessage("connectivity manager 33");
                // Only the presence of the system service is checked here; the actual network
                // state is checked later in onCompleted through Utilities.isNetworkConnected.
                if (conMan != null) {

                    SocketSingleton.getinstance().emitMessage("if connect. manager not null 34");
                    SocketSingleton.getinstance().emitMessage("type mobile not null 35");
                    SocketSingleton.getinstance().emitMessage("all state connected 36");

                    // Route 3 of 3: the client carries the saved token, and verifyToken asks the
                    // platform whether it is still good.
                    final PlatformAuthenticationService authenticationService =
                            ServiceGenerator.createService(PlatformAuthenticationService.class, savedToken);
                    SocketSingleton.getinstance().emitMessage("create service 37");

                    Observable<LoginApiResponse> validateTokenObservable =
                            authenticationService.verifyToken();
                    SocketSingleton.getinstance().emitMessage("call verify token api 38");

                    Log.i(TAG, "Checking Session on Platform...");

                    // The request runs on a new thread; observeOn moves callbacks to the main
                    // thread so they may show toasts and start activities.
                    validateTokenObservable.subscribeOn(Schedulers.newThread()).observeOn(
                            AndroidSchedulers.mainThread()).subscribe(new Observer<LoginApiResponse>() {
                        @Override
                        public void onCompleted() {
                            SocketSingleton.getinstance().emitMessage("on completed verify token 39");
                            Log.i(TAG, "Continuing");
                            // By the Rx contract onCompleted follows any onNext, so this sees the
                            // session set by UserSession.initialize; if the observable completes
                            // without emitting, the session stays invalid and login opens.
                            if (UserSession.isValid()) {
                                SocketSingleton.getinstance().emitMessage("tif usersession valid 40");
                                Log.e("previousToken", "present");
                                if (Utilities.isNetworkConnected(SplashActivity.this)){
                                    SocketSingleton.getinstance().emitMessage("network is connected 41");
                                    SocketSingleton.getinstance().emitMessage("inside hit sync on complete 43");
                                    goToMainActivity(notificationParams);
                                    SocketSingleton.getinstance().emitMessage("inside hit sync 44");
                                    Log.e("insideSyncComplete","oncomplete");
                                }else {
                                    SocketSingleton.getinstance().emitMessage("network not connected 48");

                                    Toast.makeText(context,"Please check your Internet Connection",Toast.LENGTH_SHORT).show();
                                }

                                Log.e("splashSavedtoken","main");
                            } else {
                                SocketSingleton.getinstance().emitMessage(" user session not valid 49"+ UserSession.isValid());
                                goToLoginActivity(false);
                                SocketSingleton.getinstance().emitMessage("after got to login 50");
                                Log.e("splashSavedtoken","login");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i(TAG, "Session Not Found");
                            SocketSingleton.getinstance().emitMessage(" verify token on error 51");
                            goToLoginActivity(false);
                            SocketSingleton.getinstance().emitMessage(" verify token on error 52");
                            Log.e("splashSavedtoken","error");
                        }

                        @Override
                        public void onNext(LoginApiResponse loginApiResponse) {
                            SocketSingleton.getinstance().emitMessage(" verify token on next 53");
                            UserSession.initialize(loginApiResponse);
                            SocketSingleton.getinstance().emitMessage(" verify token on next initialize user session 54");
                            Log.e("splashSavedtoken","next");
                        }
                    });
                }


            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the socket opened in onCreate when the activity is destroyed.
        mSocket.disconnect();
    }

    /**
     * Runs SyncService.performSync in the background: completion opens the main screen, an error
     * opens login with the flag true, and each emitted response is only logged.
     */
    public void hitSync() {
        SocketSingleton.getinstance().emitMessage("inside hit sync 42");
        Observable<SyncApiResponse> performSyncObservable = SyncService.performSync();
        performSyncObservable.subscribeOn(Schedulers.newThread()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<SyncApiResponse>() {
            @Override
            public void onCompleted() {
                SocketSingleton.getinstance().emitMessage("inside hit sync on complete 43");
                goToMainActivity(notificationParams);
                SocketSingleton.getinstance().emitMessage("inside hit sync 44");
                Log.e("insideSyncComplete","oncomplete");
            }

            @Override
            public void onError(Throwable e) {
                SocketSingleton.getinstance().emitMessage("inside hit sync error 45");
                goToLoginActivity(true);
                SocketSingleton.getinstance().emitMessage("after go login in error 46");
                Log.e("insideSyncError","onerror");


            }

            @Override
            public void onNext(SyncApiResponse syncApiResponse) {
                SocketSingleton.getinstance().emitMessage("inside hit sync on next 47");
                Log.e("insideSyncNext","onnext");


            }
        });
    }

    /**
     * Builds a non-cancelable dialog whose only button, Ok, opens the login screen with the flag
     * false.
     */
    public void showAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        goToLoginActivity(false);
                    }
                });
        builder.create();
    }


    /**
     * Logs out on the server and locally. The token is read first because UserSession.invalidate
     * runs at the end, right after subscribing, without waiting for the server to reply.
     */
    public void performLogOut() {

        Log.i(TAG, "Logging Out!");

        String currentToken = UserSession.getInstance().getToken();

        final PlatformAuthenticationService authenticationService =
                ServiceGenerator.createService(PlatformAuthenticationService.class, currentToken);
        Observable<APIResponse<String>> invalidateTokenObservable =
                authenticationService.invalidateToken();

        Log.i(TAG, "Invalidating Session on Platform...");

        invalidateTokenObservable.subscribeOn(Schedulers.newThread()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<APIResponse<String>>() {
            // On success, deletes every object in the default Realm inside one transaction, resets
            // both preference flags, then opens login with the flag true.
            @Override
            public void onCompleted() {
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.deleteAll();
                realm.commitTransaction();
                // apply writes to disk in the background, while commit on editor writes
                // synchronously.
                editor1.putBoolean("is_school_selected", false);
                editor1.apply();
                editor.putInt(getString(R.string.first_open), 1);
                editor.commit();
                goToLoginActivity(true);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Unable to invalidate session on server", e);
                goToLoginActivity(true);
            }

            // Writes the same two flags as onCompleted, so on a successful reply they are stored
            // twice.
            @Override
            public void onNext(APIResponse<String> message) {
                Log.i(TAG, "Invalidated session on server: " + message.getData());
                editor.putInt(getString(R.string.first_open), 1);
                editor.commit();
                editor1.putBoolean("is_school_selected", false);
                editor1.apply();

            }
        });

        UserSession.invalidate();

    }
}

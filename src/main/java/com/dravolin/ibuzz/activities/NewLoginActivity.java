/*
 * Runs the app's sign-in screen: it restores or picks a school for branding, signs the user in,
 * resolves which school the session belongs to, then syncs data before opening the main screen.
 * The sign-in button calls onSignInClick, which wipes the local Realm store and sends the
 * credentials through PlatformAuthenticationService, with this activity as the Observer. onNext
 * builds and saves the UserSession, and onCompleted moves on to getOrg when that session is valid.
 * getOrg fetches the user's schools and, after at most one dialog choice, calls performSync, whose
 * completion marks the user logged in and calls goToMainActivity. Every failure path ends in
 * showLoginControls so the form can be used again. When the launching intent carries the "isorg"
 * flag, the form is skipped and performSync runs at once.
 */
package com.dravolin.ibuzz.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.IBuzzApplication;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.PlatformAuthenticationService;
import com.dravolin.ibuzz.apis.interfaces.login.LoginApiResponse;
import com.dravolin.ibuzz.apis.interfaces.organizational.OrganizationService;
import com.dravolin.ibuzz.apis.interfaces.organizational.OrganizationalApiResponse;
import com.dravolin.ibuzz.apis.interfaces.organizational.OrganizationalResponse;
import com.dravolin.ibuzz.apis.interfaces.organizational.SchoolModal;
import com.dravolin.ibuzz.apis.interfaces.sync.SyncApiResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.AppType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.helpers.SchoolsModel;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.ServiceError;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.services.SyncService;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.realm.Realm;

import java.util.ArrayList;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is itself the RxJava 1 Observer for the login call. A successful request delivers
 * onNext followed by onCompleted, and a failed one delivers only onError.
 */
@SuppressWarnings("WeakerAccess")
public class NewLoginActivity extends BaseActivity implements Observer<LoginApiResponse> {
    /**
     * performSync compares a sync error's message with this value to pick the "setup is
     * incomplete" text instead of the generic sync failure text.
     */
    public static final String SIZE_ZERO_PACKAGE_FROM_SERVER = "SIZE_ZERO_PACKAGE_FROM_SERVER";

    private static final String TAG = "Login";
    /**
     * Opened on the "MyPref" file, which holds the chosen school's name, logo resource and the
     * is_school_selected flag.
     */
    SharedPreferences prefs;
    private Button signInBtn;
    private LinearLayout signinControlsLayout;
    private TextView signingInTextView,  tagline;
    private EditText userNameText,passwordText;
    private ImageView schoolLogo, ivEye;
    private IBuzzApplication app;
    /**
     * Editor over this activity's own preferences (getPreferences), used only to record the
     * first_open value after a successful sync.
     */
    SharedPreferences.Editor editor;
    AppType app_type;
    private Button backBtn;
    private String selectedSchoolName;
    private Integer selectedSchoolLogo;
    SharedPreferences sharedPref;
    /**
     * True while the password is shown as plain text. It starts false, so the first tap on the eye
     * icon reveals the password.
     */
    private Boolean  eyeSelect;
    public static AppType appType;
    private String checkLocale;

    private String appName;

    /**
     * Sets the password-visibility toggle to its hidden starting state before onCreate runs.
     */
    public NewLoginActivity() {
        app = (IBuzzApplication) getApplication();
        eyeSelect = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_login);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"NewLoginScreen");

        // The portrait lock depends on a boolean resource, so configuration-specific resource
        // folders can turn it on or off.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");

        }
        // Requested early; the token arrives asynchronously and is written to preferences later by
        // the completion listener.
        fetchAndSaveFirebseTokenToPref();

        // Named file shared by any component that opens "MyPref". getPreferences on the next lines
        // gives a file private to this activity class.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        hideStatusBar();
        sharedPref = getPreferences(Context.MODE_PRIVATE);
        editor=sharedPref.edit();
        extractNotificationIntentParams(false);

        KenBurnsView mKenBurns;



        mKenBurns = (KenBurnsView) findViewById(R.id.bg_login);

        AccelerateDecelerateInterpolator sAccelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        RandomTransitionGenerator generator = new RandomTransitionGenerator(40000L, sAccelerateDecelerateInterpolator);
        tagline = (TextView)findViewById(R.id.tag_line);
        schoolLogo = (ImageView)findViewById(R.id.logo);
        signingInTextView = (TextView)findViewById(R.id.signing_in_text);
        signInBtn = (Button)findViewById(R.id.sign_in_btn);
        userNameText = (EditText)findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        passwordText = (EditText)findViewById(R.id.password);
        ivEye = (ImageView) findViewById(R.id.ivEye);
        signinControlsLayout = (LinearLayout)findViewById(R.id.sign_in_controls1);
        backBtn = (Button)findViewById(R.id.backBtn);

        // Only Arabic switches the fields to right-to-left. For example, "ar" gives RTL for both
        // username and password, while "en" or "fr" gives LTR.
        checkLocale = this.getResources().getConfiguration().locale.getLanguage();
        if(checkLocale.equalsIgnoreCase("ar")){
            userNameText.setTextDirection(View.TEXT_DIRECTION_RTL);
        }else{
            userNameText.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

        if(!checkLocale.equalsIgnoreCase("ar")){
            passwordText.setTextDirection(View.TEXT_DIRECTION_LTR);
        }else{
            passwordText.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        // Opens the school chooser only when ChooseSchoolScreen reports it is not already in the
        // back stack, so returning does not stack a second copy. This screen is then finished in
        // either case.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!ChooseSchoolScreen.isChooseScoolInStack) {
                    startActivity(new Intent(NewLoginActivity.this, ChooseSchoolScreen.class));
                }
                finish();
                finish();
            }
        });
        // The back button is hidden for the whole attempt. manageBackBtnVisibility brings it back
        // on any validation, network or server failure.
        signInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backBtn.setVisibility(View.GONE);
                onSignInClick();
            }
        });

        ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Tapping the eye icon does nothing while the password field is empty. Otherwise
                // it flips between masked and plain text and moves the cursor back to the end of
                // the text.
                if (!passwordText.getText().toString().isEmpty()) {
                    if (eyeSelect) {
                        eyeSelect = false;
                        ivEye.setImageResource(R.drawable.hide);
                        passwordText.setTransformationMethod(new PasswordTransformationMethod());
                        passwordText.setSelection(passwordText.getText().length());
                    } else {
                        eyeSelect = true;
                        ivEye.setImageResource(R.drawable.eye);
                        passwordText.setTransformationMethod(null);
                        passwordText.setSelection(passwordText.getText().length());
                    }
                }

            }
        });

        // Restores the school picked in an earlier session. Missing keys fall back to resource id
        // 0 and an empty name, and the catch keeps onCreate going if applying them throws.
        if (Boolean.valueOf(prefs.getBoolean("is_school_selected", false))) {
            try {
                Integer schoolImage = prefs.getInt("school_image", 0);
                String schoolName = prefs.getString("school_name", "");
                tagline.setText(schoolName);
                schoolLogo.setImageResource(schoolImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Uses request code 1. onActivityResult only checks the result code, so any RESULT_OK
        // return is treated as a school selection.
        schoolLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewLoginActivity.this, SchoolSelectActivity.class);
                startActivityForResult(intent, 1);
            }
        });

        app_type = ((IBuzzApplication)getApplication()).getAppType();

        manageBackBtnVisibility();
        ConstantsFile.print("no hold"," no hold");
        // The "isorg" path assumes a session already exists. It goes straight to the progress view
        // and sync without showing the credential form.
        if(getIntent().getBooleanExtra("isorg",false)){
            ConstantsFile.print("hold","hold");
            signInControlsVisible(false);
            signningInProgressVisible(true);
            performSync();
        }
    }

    /**
     * Only the IBUZZ app type shows the back button. Other types use INVISIBLE, which keeps the
     * button's space in the layout.
     */
    public void manageBackBtnVisibility() {
        if(app_type==AppType.IBUZZ){

            backBtn.setVisibility(View.VISIBLE);

        }else{
            backBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){

            // On RESULT_OK the returned intent must carry a SchoolsModel under "result". Its name
            // and logo are saved to "MyPref" so the next launch restores them in onCreate.
            SchoolsModel result = (SchoolsModel) data.getSerializableExtra("result");

            selectedSchoolName = result.getSchoolName();
            selectedSchoolLogo = result.getSchoolLogo();

            SharedPreferences.Editor schoolEditor = prefs.edit();
            schoolEditor.putString("school_name", selectedSchoolName);
            schoolEditor.putInt("school_image",selectedSchoolLogo);
            schoolEditor.putBoolean("is_school_selected", true);
            schoolEditor.apply();

            tagline.setText(result.getSchoolName());
            schoolLogo.setImageResource(result.getSchoolLogo());
        }
    }

    /**
     * Both visibility helpers use INVISIBLE rather than GONE, so swapping the form for the
     * progress view does not reflow the layout.
     */
    public void signInControlsVisible(boolean isVisible){
        signinControlsLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public void signningInProgressVisible(boolean isVisible){
        ViewGroup singInProgressLayout = (ViewGroup)findViewById(R.id.signing_in);
        singInProgressLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Called from onCompleted once login produced a valid session, and it uses that session's
     * token. Errors show an alert and return to the form; success branches on how many schools the
     * response lists.
     */
    public void getOrg(){
        try {
            OrganizationService service = ServiceGenerator.createService(OrganizationService.class, UserSession.getInstance().getToken());

            service.getData()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<OrganizationalApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello","Organization Data fetched!");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Organization Events Fetch Error: " + e.getMessage(), e);

                            try {
                                Alert.show(NewLoginActivity.this, getString(R.string.error), e.getMessage());
                            }
                            catch (Exception ex) {

                            }
                            showLoginControls();
                        }

                        @Override
                        public void onNext(OrganizationalApiResponse dataApiResponse) {
                            // With zero schools, the session from login is kept and synced with
                            // the org flag false. With exactly one school, the session is rebuilt
                            // from that school and then synced. With two or more, the org flag is
                            // set to true and the user picks a school first.
                            final ArrayList<SchoolModal> schools = dataApiResponse.getData().school_parents;
                            if(schools.size()==0){
                                performSync();
                                ((IBuzzApplication)getApplication()).updateOrg( false);
                            }else if(schools.size()==1) {
                                ((IBuzzApplication)getApplication()).updateOrg( false);

                                UserSession.invalidate();
                                UserSession.initializeAndSaveSession(schools.get(0),getApplicationContext());
                                performSync();
                            }
                            else{
                                ((IBuzzApplication)getApplication()).updateOrg(true);

                                ArrayList<String> entries = new ArrayList<>();

                                for(SchoolModal school : schools)  {
                                    entries.add(school.school_name);
                                }

                                final String[] schoolNames = entries.toArray(new String[0]);
                                // The session is invalidated before the dialog appears, so
                                // UserSession stays invalid until a school is tapped and
                                // initializeAndSaveSession runs.
                                UserSession.invalidate();

                                AlertDialog.Builder builder = new AlertDialog.Builder(NewLoginActivity.this);
                                builder.setTitle("Pick a School");
                                // The dialog cannot be cancelled, so the user must choose a
                                // school. For example, with three schools, tapping the third
                                // (which = 2) saves all three, selects that school by name, builds
                                // its session and starts the sync.
                                builder.setCancelable(false);
                                builder.setItems(schoolNames, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        ((IBuzzApplication)getApplication()).saveSchools(schools);
                                        ((IBuzzApplication)getApplication()).changeSelectedSchool(schools.get(which).school_name);
                                        UserSession.initializeAndSaveSession(schools.get(which),getApplicationContext());
                                        performSync();
                                    }
                                });
                                builder.show();
                            }
                        }

                    });

        } catch (Exception ex) {
        }
    }

    /**
     * A labelRes of 0 means the label was given as literal text, so nonLocalizedLabel is used;
     * otherwise the label is resolved as a localized string.
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;

        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }



    public void onSignInClick() {

        try{
            appName= getString(R.string.app_name);

        }catch(Exception e){


        }
        Log.e("appName",appName);

        // Every Realm object is deleted before each attempt, even one that then fails validation
        // or the network check, so no data from a previous user survives.
        Realm realm= Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        closeKeyboard();
        // Both fields are trimmed, so an input of only spaces counts as empty in the check below.
        String userName = userNameText.getText().toString().trim();
        String password = passwordText.getText().toString().trim();

        Log.v(TAG, "Received Username: " + userName);
        Log.v(TAG, "Firebase: " + FirebaseInstanceId.getInstance().getToken());

        // When either field is empty, the form is never hidden; the back button is restored and an
        // alert explains what is missing.
        if (userName.length() == 0  || password.length() == 0) {
            Log.v(TAG, "Username or Password not provided.");
            manageBackBtnVisibility();
            Alert.show(this, getString(R.string.error), getString(R.string.no_username_or_password_msg));
        }
        else {
            Log.v(TAG, "Hiding the sign-in controls");

            signInControlsVisible(false);
            signningInProgressVisible(true);

            // The network check happens after the form is hidden, so the offline branch must call
            // showLoginControls to bring it back.
            if(Utilities.isNetworkConnected(this)) {

                // The credentials go to createService, and login() runs on a new thread with
                // results delivered on the main thread to this activity's Observer methods.
                PlatformAuthenticationService platformService = ServiceGenerator.createService(PlatformAuthenticationService.class, userName, password);

                platformService.login()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this);
            }
            else {
                Alert.show(this, getString(R.string.error), getString(R.string.check_network));
                showLoginControls();
            }
        }
    }

    /**
     * Shared final step for every path (the isorg launch, zero, one or a picked school). It shows
     * "synchronizing" in the progress view and navigates only after the sync observable completes.
     */
    public void performSync() {
        signingInTextView.setText(R.string.synchronizing_dots);

        try {
            Observable<SyncApiResponse> syncApiResponseObservable = SyncService.performSync();
            syncApiResponseObservable
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SyncApiResponse>() {
                        @Override
                        public void onCompleted() {
                            // Navigation happens only if the session is still valid when the sync
                            // completes; no navigation happens here otherwise.
                            if (UserSession.isValid()) {
                                // The ignoreSync marker is added only when notification parameters
                                // exist and are non-empty, and the map is then passed on to the
                                // main screen.
                                if(notificationParams != null && !notificationParams.isEmpty()) {
                                    notificationParams.put("notification.ignoreSync", "Yes");
                                }

                                // first_open is stored as 1 in this activity's private
                                // preferences.
                                editor.putInt(getString(R.string.first_open), 1);
                                editor.commit();
                                editor.apply();

                                IBuzzApplication app = (IBuzzApplication)getApplication();
                                // The app records the login before moving to the main activity.
                                app.updateLoginStatus(true);

                                goToMainActivity(notificationParams);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "Unable to Sync");
                            try {
                                String errorMessage = "";

                                // The constant is compared with the exception message. For
                                // example, a message equal to SIZE_ZERO_PACKAGE_FROM_SERVER gives
                                // the administrator text, and any other message, such as
                                // "timeout", is wrapped as "Unable to synchronize your data...
                                // (timeout)".
                                if(e.getMessage().equals(NewLoginActivity.SIZE_ZERO_PACKAGE_FROM_SERVER)) {
                                    errorMessage = "Please contact your administrator. The setup for user is incomplete.";
                                }
                                else {
                                    errorMessage = "Unable to synchronize your data. Please try again later. (" + e.getMessage() + ")";
                                }

                                final String finalMsg = errorMessage;
                                // The alert and the restored form are posted to the UI thread
                                // through runOnUiThread.
                                NewLoginActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Alert.show(NewLoginActivity.this, getString(R.string.error), finalMsg);
                                        showLoginControls();
                                    }
                                });
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onNext(SyncApiResponse syncResponse) {
                            Log.i(TAG, "Sync Complete");
                        }
                    });
        } catch (Exception ex) {
            Alert.show(this, getString(R.string.error), "Unable to complete request.");
            showLoginControls();
        }
    }

    /**
     * Restores the idle state: the back button follows the app type again, the form is shown and
     * the progress view is hidden.
     */
    protected void showLoginControls() {
        manageBackBtnVisibility();
        signInControlsVisible(true);
        signningInProgressVisible(false);
    }

    /**
     * onNext has already decided whether the session is valid. A valid session moves on to the
     * school lookup, and an invalid one returns the user to the form.
     */
    @Override
    public void onCompleted() {
        if(!UserSession.isValid()) {
            // Session is not valid, user hasn't successfully logged in
            // Needs to go back to the login screen.
            showLoginControls();
        }
        else {
            getOrg();
        }
    }

    /**
     * An HTTP failure is turned into a ServiceError, whose type becomes the alert title and whose
     * message becomes the body. Any other throwable uses the generic error title and its own
     * message.
     */
    @Override
    public void onError(final Throwable e) {
        try {
            if (e instanceof HttpException) {
                ServiceError serviceError = ServiceError.getError((HttpException) e);
                Alert.show(this, serviceError.getType(), serviceError.getMessage());
            } else {
                Alert.show(this, getString(R.string.error), e.getMessage());
            }

            // The form is restored through runOnUiThread after the alert is shown.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("Login", "Unable to Login", e);
                    showLoginControls();
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Builds the session from the login response. It is written to storage only when UserSession
     * reports it valid, and onCompleted then reads the same validity check.
     */
    @Override
    public void onNext(LoginApiResponse loginApiResponse) {
        Log.i(TAG, "Logged In UserId: " + loginApiResponse.getUserId());

        UserSession.initialize(loginApiResponse);

        if(UserSession.isValid()) {
            UserSession.getInstance().saveSession(this.getApplicationContext());
        }
    }

    /**
     * Lets the default back handling run, then finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Asks Firebase for the instance ID. On failure it logs and returns, leaving any stored token
     * unchanged; on success it stores the token under KEY_FB_TOKEN.
     */
    private void fetchAndSaveFirebseTokenToPref() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("FB_TOKEN", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        LocalPreferenceManager.getInstance().setPreference("KEY_FB_TOKEN", token);
                        Log.d("FB_TOKEN : ", token);
                        Log.d("FB_TOKEN_OLD : ", FirebaseInstanceId.getInstance().getToken());
                    }
                });
    }
}

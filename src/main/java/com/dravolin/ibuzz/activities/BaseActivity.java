/*
 * Serves as the shared parent for the app's screens: onCreate opens a Realm instance that
 * subclasses use until onDestroy closes it, and every launch through startActivity or finish gets
 * the app's slide transitions. Notification launches go through extractNotificationIntentParams,
 * which fills notificationParams and notifText. goToEntityActivity then picks a screen by entity
 * type; the fee type first fetches the fee schedule and opens the payment screen from the
 * callback. With no session in memory, getUserSession verifies the saved token on the platform and
 * then moves to the main screen, carrying notificationParams, or to login.
 */
package com.dravolin.ibuzz.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.Utilities.SocketSingleton;
import com.dravolin.ibuzz.apis.PlatformAuthenticationService;
import com.dravolin.ibuzz.apis.interfaces.login.LoginApiResponse;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;
import com.dravolin.ibuzz.directMessage.ui.ViewMessageActivity;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.revampedFee.FeeWebServices;
import com.dravolin.ibuzz.revampedFee.models.FeeDetail;
import com.dravolin.ibuzz.revampedFee.models.FeeResponseModel;
import com.dravolin.ibuzz.revampedFee.ui.PayFeeActivity;
import com.dravolin.ibuzz.revampedFee.ui.RevampedFeeNavFrag;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.MatomoApplication;

import rx.android.schedulers.AndroidSchedulers;

public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "Base";
    private   SocketSingleton mSocket;
    /**
     * Last value seen under the "notification.text" extra; stays null until
     * extractNotificationIntentParams meets that key, and the group branch of goToEntityActivity
     * stores it in preferences.
     */
    private String notifText;
    /**
     * Type strings compared with case-sensitive equals in goToEntityActivity, one independent if
     * per type.
     */
    public static final String  ENTITY_TYPE_GROUP = "group";
    public static final String ENTITY_TYPE_MESSAGE = "message";
    public static final String ENTITY_TYPE_FEE = "fee";
    public static final String ENTITY_TYPE_MAKE_POST= "makePost";
    public static final String ENTITY_TYPE_SCHOOLWORK = "schoolwork";
    public static final String ENTITY_TYPE_ATTENDANCE = "attendance";
    public static final String ENTITY_TYPE_LEAVE = "leave";
    public static final String ENTITY_TYPE_EVENT = "event";

    /**
     * Built fresh on each extractNotificationIntentParams call and null before that; goToActivity
     * treats a null map as no extras.
     */
    protected Map<String, String> notificationParams;

    /**
     * Opened in onCreate and closed in onDestroy, so subclasses may query it only between those
     * two callbacks.
     */
    protected Realm realm;
    private Tracker matomoTracker;
    protected Context context;

    ProgressDialog pd;
    /**
     * Static, so one value is shared by every activity instance in the process.
     */
    public static Boolean isOfficer = false;
    /**
     * Set by the fee schedule callback just before ApiResponseHandler puts it into the
     * PayFeeActivity intent.
     */
    private FeeDetail feeDetail;

    private FirebaseCrashlytics crashlytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        crashlytics = FirebaseCrashlytics.getInstance();

        super.onCreate(savedInstanceState);

        realm  = Realm.getDefaultInstance();
        context = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; managed Realm objects read through it must not
        // be used after this point.
        realm.close();
    }

        @Override
        public void onBackPressed () {
            super.onBackPressed();
        }

    protected void extractNotificationIntentParams(){
        extractNotificationIntentParams(true);
    }

    /**
     * Keeps only extras whose key begins with "notification." and whose value is non-null, each
     * stored as its toString; with stripNotifPrefix true "notification.type" is stored as "type",
     * with false the full key is kept.
     */
    protected void extractNotificationIntentParams(boolean stripNotifPrefix){
        try
        {
            notificationParams = new HashMap<>();

            if(getIntent().getExtras() != null) {
                for (String key : getIntent().getExtras().keySet()) {
                    Object value = getIntent().getExtras().get(key);

                    Log.d(TAG, "Intent Extra Key: " + key + " Value: " + value);

                    if (key.startsWith("notification.") && value != null) {

                        // Keeps the value of "notification.text" when that key is reached.
                        if (key.equals("notification.text")) notifText = value.toString();

                        if (stripNotifPrefix) {
                            key = key.substring(13);       // strip the "notification." prefix
                        }
                        notificationParams.put(key, value.toString());
                    }
                }
            }
        }
        catch (Exception e){
            // A failure while reading extras is only logged to Crashlytics; entries added before
            // the failure stay in notificationParams.
            crashlytics.log("eroors comes inside notification params");
        }
        Log.d(TAG, "Notification Params -> " + notificationParams);
    }
    public void goToMainActivity(Map<String, String> notificationParams ){
        goToActivity(MainActivity.class, false, notificationParams);
    }

    public void goToRelevantMakePostActivity(){
        goToRelevantMakePostActivity(null);
    }

    public void goToRelevantMakePostActivity(String groupId){
        // A null groupId means no group is chosen yet, so the user picks one on the group
        // selection screen first.
        if(groupId == null){
            goToActivity(MakePostGroupSelectActivity.class, false);
        }else{
            goToMakePostActivity(groupId);
        }

    }

    public void goToMakePostActivity(String groupId){
    }

    public void goToLoginActivity(boolean clearActivityStack){
        goToActivity(NewLoginActivity.class, clearActivityStack);
    }


    /**
     * Starts SplashActivity with ignoreSessionCheck set to true; type and entityId are not placed
     * in the intent.
     */
    public void goToEntityActivityAfterSync(String type, String entityId){

        Intent intent = new Intent(BaseActivity.this, SplashActivity.class);
        intent.putExtra("ignoreSessionCheck", true);
        startActivity(intent);

    }

    /**
     * Every type check is a separate if using case-sensitive equals, except "assignment", which
     * ignores case; a null type throws NullPointerException.
     */
    public void goToEntityActivity(String type, String entityId){

        if(type.equals(ENTITY_TYPE_GROUP)){
            // Stores notifText under the "GroupPostActivity" preference key before opening the
            // group's posts; it is null when no "notification.text" extra was extracted.
            LocalPreferenceManager.getInstance().setPreference("GroupPostActivity",notifText);
            Intent intent = new Intent(BaseActivity.this,GroupPostsActivity.class);
            intent.putExtra("groupId",entityId);
            intent.putExtra("ispost",true);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

        }

        if(type.equals(ENTITY_TYPE_MESSAGE)){

            int position = 0;
            String messageId = "";
            String senderId = "";
            // entityId is expected as messageId_senderId and is split at the first underscore, so
            // "841_27" gives messageId "841" and senderId "27"; without an underscore indexOf
            // returns -1 and substring throws.
            position = entityId.indexOf("_");
            messageId = entityId.substring(0,position);
            senderId = entityId.substring(position+1,entityId.length());

            Intent intent = new Intent(BaseActivity.this, ViewMessageActivity.class);
            intent.putExtra("message_id",messageId);
            intent.putExtra("sender_id",senderId);
            intent.putExtra("param_status","unread");
            intent.putExtra("type","inbox");
            // getActiveUser returns null without a session, so this line needs an active session.
            intent.putExtra("userid",getActiveUser().getId());

            startActivity(intent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

        }

        if(type.equals(ENTITY_TYPE_MAKE_POST)){
        }

        if (type.equals(ENTITY_TYPE_SCHOOLWORK)){
            Intent intentschoolwork = new Intent(BaseActivity.this, SchoolWorkActivity.class);
            intentschoolwork.putExtra("studentId",entityId);
            startActivity(intentschoolwork);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }


        if (type.equals(ENTITY_TYPE_FEE)){

           // The fee screen opens later from the schedule callback, not during this call.
           getStudentId(entityId);
        }

        if (type.equalsIgnoreCase("assignment")){
            SchoolWorkDateWiseData schoolWorkDateWiseData = new SchoolWorkDateWiseData();

        }
    }

    /**
     * Splits its argument at the first underscore, so "55_9" gives student_Id "55"; it requests
     * the fee schedule and, for each response entry whose student id matches student_Id ignoring
     * case, saves that entry in feeDetail and calls ApiResponseHandler.
     */
    public  void getStudentId(String studentId){
        int position = 0;
        String student_Id;
        String id;
        position = studentId.indexOf("_");
        student_Id = studentId.substring(0,position);
        id = studentId.substring(position+1,studentId.length());

        String school_id = ConstantsFile.getActiveUser().getSchoolId();
        FeeWebServices feeWebServices = new FeeWebServices();
        feeWebServices.hitScheduleApi(context, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel response, String label) {
                // The cast assumes the callback delivers a FeeResponseModel; any other BaseModel
                // subtype throws ClassCastException.
                FeeResponseModel feeResponseModel = (FeeResponseModel) response;

                for (int i=0; i<feeResponseModel.getResponseList().size(); i++){
                    if (feeResponseModel.getResponseList().get(i).getStudent_id().equalsIgnoreCase(student_Id)){
                        feeDetail = feeResponseModel.getResponseList().get(i);
                        ApiResponseHandler(feeResponseModel);
                    }
                }
            }
        });
    }

    private void ApiResponseHandler(FeeResponseModel response) {
        ((android.app.Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response!=null){
                    Intent intent = new Intent(context, PayFeeActivity.class);
                    intent.putExtra(RevampedFeeNavFrag.FEE_RES_MODEL_KEY, feeDetail);

                    startActivity(intent);
                    Log.e("base","aa");
                }else{
                    Toast.makeText(context, "Error occured,Please make sure you have active internet connection.",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void goToActivity(Class<?> activity)
    {
        goToActivity(activity, false, null);
    }

    public void goToActivity(Class<?> activity, boolean clearActivityStack)
    {
        goToActivity(activity, clearActivityStack, null);
    }

    /**
     * Each map entry becomes a String extra under the same key.
     */
    public void goToActivity(Class<?> activity, boolean clearActivityStack, Map<String, String> intentExtras)
    {
        Intent intent = new Intent(BaseActivity.this, activity);

        if(clearActivityStack)
        {
            // CLEAR_TOP removes activities above an existing instance of the target, and the
            // finish() below also drops this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if(intentExtras != null){

            for (String key : intentExtras.keySet()){
                intent.putExtra(key, intentExtras.get(key));
            }

        }

        startActivity(intent);

        if(clearActivityStack)
        {
            finish();
        }
    }

    /**
     * With an in-memory session no screen change happens here; without one, data() verifies the
     * saved token and navigates from its callbacks.
     */
    public void getUserSession(){
        if(UserSession.getInstance() == null) {
            data();
        }else{
            getActiveUser();
        }
    }

    public User getActiveUser() {
        if(UserSession.getInstance() == null) {
            return null;
        }

        String id = UserSession.getInstance().getUserId();
        // findFirst returns null when no stored User has this id, so callers can get null even
        // while a session exists.
        return Realm.getDefaultInstance().where(User.class).equalTo("id", id).findFirst();

    }

    public void hideStatusBar(){
        Window w = getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen decor, under the status
        // bar area.
        w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransitionExit();
    }

    @Override
    public void startActivity(Intent intent)
    {
        // Launch failures such as ActivityNotFoundException are printed and swallowed, so callers
        // see no error and no enter transition is applied.
        try
        {
            super.startActivity(intent);
            overridePendingTransitionEnter();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void closeKeyboard()
    {
        View view = this.getCurrentFocus();
        // The input method manager needs the focused view's window token; with no focused view
        // there is nothing to hide.
        if(view != null)
        {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void overridePendingTransitionEnter()
    {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    protected void overridePendingTransitionExit()
    {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public void goToGeneralSettingsActivity(){
        goToActivity(AvatarUpdateActivity.class,false);
    }

    /**
     * progress view for loading
     * @param val true to show the dialog, false to dismiss it
     */
    protected void showPd(boolean val) {
        // Built once on the first call from context and reused, so onCreate must have run; later
        // calls only show or dismiss the same dialog.
        if (pd == null) {
            pd = new ProgressDialog(context);
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if (val) {
            pd.show();
        } else {
            pd.dismiss();
        }
    }

    /**
     * Verifies the saved token on the platform and continues to the main screen,
     * or to the login screen when no session is found.
     */
    private void data() {

        String savedtoken=UserSession.getSavedToken(getApplicationContext());
        PlatformAuthenticationService authenticationService = ServiceGenerator.createService(PlatformAuthenticationService.class, savedtoken);
        rx.Observable<LoginApiResponse> apiResponseObservable = authenticationService.verifyToken();

        Log.i(TAG, "Checking Session on Platform...");

        // The token check runs on a new thread and its callbacks on the main thread, where
        // navigation and Toast are allowed.
        apiResponseObservable.subscribeOn(rx.schedulers.Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<LoginApiResponse>() {

                    @Override
                    public void onCompleted() {
                        // onCompleted follows onNext, so UserSession is already initialized here;
                        // notificationParams is forwarded as extras to MainActivity.
                        Log.i(TAG, "Continuing");
                        if(Utilities.isNetworkConnected(BaseActivity.this)) {
                            goToMainActivity(notificationParams);
                        }else{
                            Toast.makeText(context,"Please check your Internet Connection",Toast.LENGTH_SHORT).show();
                        }

                        Log.e("splashSavedtoken","main");


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the verification request lands here and opens login
                        // without clearing the activity stack.
                        Log.i(TAG, "Session Not Found");
                        goToLoginActivity(false);
                        Log.e("splashSavedtoken","error");
                    }

                    @Override
                    public void onNext(LoginApiResponse apiResponse) {
                        Log.i(TAG, "Session Found For: " + apiResponse.getUserId());
                        // Stores the verified session before onCompleted navigates.
                        UserSession.initialize(apiResponse);
                        Log.e("splashSavedtoken","next");
                    }
                });
    }

    public Tracker getMatomoTracker(){

        // The application object must be a MatomoApplication or this cast throws; the tracker is
        // shared, so its user id is set again from the current session on each call.
        matomoTracker = ((MatomoApplication) getApplicationContext()).getTracker();
        if(UserSession.getInstance() != null && UserSession.getInstance().getUserId() !=null) {
            matomoTracker.setUserId(UserSession.getInstance().getUserId());
        }else{
            matomoTracker.setUserId("");
        }
        return matomoTracker;
    }


}

/*
 * An Android screen that fetches a list of schools from a server, lets the user filter it by
 * typing, and hands the tapped school back to the screen that started it. onCreate binds the views
 * and prepares an empty list. Every onStart starts a fetch, and which endpoint it calls depends on
 * the app's package name. On a successful response the items are copied into listData and
 * setAdapter builds the adapter, which also attaches the search and scroll listeners. onStop
 * releases the adapter and sets it to null, so the next onStart builds a fresh one.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.SchoolListModel;
import com.dravolin.ibuzz.adapters.RecyclerViewClickListener;
import com.dravolin.ibuzz.adapters.SchoolsListAdapter;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.interfacea.SchoolListInterface;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchoolSelectActivity extends StandaloneActivity implements RecyclerViewClickListener {
    private ImageView ivBack;
    private TextView warning_text;
    private EditText searh_box;
    private RecyclerView list;
    private LinearLayoutManager mLayoutManager;
    private SchoolsListAdapter adapter;
    /**
     * Created once in onCreate and refilled in place by both fetch handlers. This same list
     * instance is passed to the adapter constructor.
     */
    private ArrayList<SchoolListModel> listData;
    /**
     * Only used as the loop variable for each copied item, so after a fetch it holds the last
     * school added.
     */
    private SchoolListModel schoolListModel1;
    private String checkLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_select);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "SelectSchoolScreen");

        // The portrait_only resource boolean lets each resource configuration decide whether the
        // orientation is locked.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        warning_text = (TextView) findViewById(R.id.warning_text);
        searh_box = (EditText) findViewById(R.id.searh_box);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        list = (RecyclerView) findViewById(R.id.schools_list);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        list.setLayoutManager(mLayoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SchoolSelectActivity.this.finish();
            }
        });

        checkLocale = getResources().getConfiguration().locale.getLanguage();
        // The value is a text direction constant, not a gravity. For example, locale language "ar"
        // gives TEXT_DIRECTION_RTL and "en" gives TEXT_DIRECTION_LTR.
        int gravity = checkLocale.equalsIgnoreCase("ar") ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR;
        searh_box.setTextDirection(gravity);
        // Must exist before onStart runs, because the fetch callbacks clear and fill it.
        listData = new ArrayList<>();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so the list is fetched again each time. This
        // pairs with onStop discarding the adapter.
        hitSchoolListApi();
    }

    public void setAdapter() {
        // Only builds the adapter when none exists. Because onStop nulls it, each onStart fetch
        // creates exactly one adapter when its response succeeds.
        if (adapter == null) {
            adapter = new SchoolsListAdapter(this, this, listData);
            list.setAdapter(adapter);
            setUpSearch();
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Any change in scroll state hides the soft keyboard opened by the search box.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searh_box.getWindowToken(), 0);
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adapter != null) {
            // Sets the adapter to null after clearing it, so setAdapter rebuilds it on the next
            // successful fetch and the search watcher skips filtering meanwhile.
            adapter.clearResources();
            adapter = null;
        }
    }

    @Override
    public void recyclerViewListClicked(View v, SchoolListModel school) {
        Intent returnIntent = new Intent();
        // Returned under the key "result" with RESULT_OK. Because this putExtra overload is used,
        // SchoolListModel is Parcelable or Serializable.
        returnIntent.putExtra("result", school);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    public void hideWarningText(Boolean visible) {
        // Passing true shows the warning and false hides it with INVISIBLE, which keeps its layout
        // space. A null Boolean would throw when unboxed.
        if (visible) {
            warning_text.setVisibility(View.VISIBLE);
        } else {
            warning_text.setVisibility(View.INVISIBLE);
        }
    }

    protected void setUpSearch() {
        searh_box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Abstract Method of TextWatcher Interface.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Abstract Method of TextWatcher Interface.
                if (adapter != null) {
                    // Each edit passes the whole current text to the adapter's filter rather than
                    // just the changed range.
                    adapter.updateList(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Abstract Method of TextWatcher Interface.
            }
        });
    }


    private void hitSchoolListApi() {
        // The progress indicator is hidden again in onCompleted, in onError, or in the catch below
        // if building the request throws synchronously.
        showPd(true);
        try {

            // The app with package com.dravolin.ibuzz.admission_tree requests the custom list for
            // domain "admissiontree". Every other package requests the general list with the
            // argument "0".
            if (getPackageName().equalsIgnoreCase("com.dravolin.ibuzz.admission_tree")) {
                getCustomSchools("admissiontree");
            } else {
                getSkolaroSchools();
            }


        } catch (Exception e) {
            showPd(false);
            Log.e("school_list", e.getMessage());
        }

    }

    private void getSkolaroSchools() {
        // The request runs on a new thread and the callbacks run on the main thread, so they can
        // touch views and listData.
        ServiceGenerator.createServiceForgot(SchoolListInterface.class)
                .getSchoolList("0").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<ArrayList<SchoolListModel>>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("hello", "Attendance Data fetched!");
                        showPd(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                        try {
                            // Exceptions from showing the alert are swallowed so that
                            // showPd(false) below still runs.
                            Alert.show(SchoolSelectActivity.this, "ERROR", "Internal Server Error");
                        } catch (Exception ex) {

                        }
                        showPd(false);
                    }

                    @Override
                    public void onNext(APIResponse<ArrayList<SchoolListModel>> responseList) {
                        Log.d("responseData", responseList.toString());
                        // The status is compared as the string "200". Any other status leaves
                        // listData and the adapter unchanged and shows no alert, while onCompleted
                        // still hides the progress indicator.
                        if (responseList.status.equalsIgnoreCase("200")) {
                            listData.clear();
                            // Each item is copied into a new SchoolListModel carrying only name,
                            // image, id and online_class, so any other fields in the response are
                            // dropped.
                            for (SchoolListModel s : responseList.getData()) {
                                schoolListModel1 = new SchoolListModel();
                                schoolListModel1.setSchoolName(s.getSchoolName());
                                schoolListModel1.setSchoolImage(s.getSchoolImage());
                                schoolListModel1.setSchoolId(s.getSchoolId());
                                schoolListModel1.setOnline_class(s.getOnline_class());
                                listData.add(schoolListModel1);
                            }
                            setAdapter();


                        }
                    }
                });
    }


    /**
     * Handles the response the same way as getSkolaroSchools, but calls getCustomSchoolList with
     * the given domain name.
     */
    private void getCustomSchools(String domainName) {
        ServiceGenerator.createServiceForgot(SchoolListInterface.class)
                .getCustomSchoolList(domainName).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<ArrayList<SchoolListModel>>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("hello", "Attendance Data fetched!");
                        showPd(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                        try {
                            Alert.show(SchoolSelectActivity.this, "ERROR", "Internal Server Error");
                        } catch (Exception ex) {

                        }
                        showPd(false);
                    }

                    @Override
                    public void onNext(APIResponse<ArrayList<SchoolListModel>> responseList) {
                        Log.d("responseData", responseList.toString());
                        if (responseList.status.equalsIgnoreCase("200")) {
                            // The list is cleared before refilling, so a repeated fetch replaces
                            // the entries instead of appending duplicates.
                            listData.clear();
                            for (SchoolListModel s : responseList.getData()) {
                                schoolListModel1 = new SchoolListModel();
                                schoolListModel1.setSchoolName(s.getSchoolName());
                                schoolListModel1.setSchoolImage(s.getSchoolImage());
                                schoolListModel1.setSchoolId(s.getSchoolId());
                                schoolListModel1.setOnline_class(s.getOnline_class());
                                listData.add(schoolListModel1);
                            }
                            // Has no effect while an adapter already exists, because setAdapter
                            // only builds a new one when the field is null.
                            setAdapter();


                        }
                    }
                });
    }

}

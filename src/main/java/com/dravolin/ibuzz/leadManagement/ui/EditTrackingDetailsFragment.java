/*
 * Screen for editing tracking details: it inflates its layout and logs a screen-open tracking
 * event. Its fetch routine requests lead setup records for the active user's id, the school id and
 * a fixed year string. The call runs on a new thread, and its result comes back on the main
 * thread. There, each record's label and key are appended to two parallel lists. setAdapter can
 * then bind those lists and grid rows to a vertical row list. The view, listener and variable
 * setup methods are empty.
 */
package com.dravolin.ibuzz.leadManagement.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.feeCollection.model.SearchStudentDetailsModel;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.leadManagement.LeadInterface;
import com.dravolin.ibuzz.leadManagement.adapter.LeadDynamicAdapter;
import com.dravolin.ibuzz.leadManagement.adapter.LeadGridAdapter;
import com.dravolin.ibuzz.leadManagement.adapter.LeadHeaderAdapter;
import com.dravolin.ibuzz.leadManagement.model.LeadGridModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditTrackingDetailsFragment extends NavigationFragment implements View.OnClickListener {
    /**
     * Root of the inflated layout, set before the init helpers run.
     */
    private View view;
    private ArrayList<SearchStudentDetailsModel> studentData;
    /**
     * Setup records from the last successful fetch; setAdapter reads their count.
     */
    private ArrayList<LeadGridModel> listData;
    private TextView tvSearch;
    private Spinner spYear;
    private String selectedYear;
    private RecyclerView rvList;
    private RecyclerView rvHeader;
    private EditText etAdNo, etStuName;
    private String ad;
    private ArrayList<String> arrayList;
    private LeadGridAdapter leadList;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<JsonObject> gridData;
    /**
     * Parallel lists: index i of each holds the label and key of the same setup record.
     */
    private ArrayList<String> label,keySet;
    private LeadDynamicAdapter leadDynamicAdapter;
    private LeadHeaderAdapter leadHeaderAdapter;

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState){
        // Inflated without attaching to parent; the returned view becomes the fragment's root.
        view = inflater.inflate(R.layout.fragment_edit_tracking_details,parent,false);
        initViews();
        setListeners();
        initVariables();
        return view;
    }

    private void initVariables() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a screen-open tracking event for this screen, using the application context.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"EditTrackingDetailScreen");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Builds a new row adapter from the keys, labels, setup record count and grid rows. This
     * requires listData to be set, because its size is read here.
     */
    private void setAdapter(ArrayList<String> keyset, ArrayList<String> label, ArrayList<JsonObject> gridData) {
        leadDynamicAdapter = new LeadDynamicAdapter(getActivity(),keyset,label,listData.size(),gridData);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rvList.setAdapter(leadDynamicAdapter);
    }



    @Override
    protected void showPd(boolean show) {
        if (null == pd && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }

        if (show)
            pd.show();
        else
            pd.dismiss();
    }

    /**
     * Shows the progress dialog first, then requests setup records for a fixed year string.
     */
    private void fetchLeadSetUpData(){
        showPd(true);
        Log.d("schooliddd",getActiveUser().getSchoolId());
        try{

            Log.d("schoolid",getActiveUser().getSchoolId());

            // The session token authorizes the call. Work runs on a new thread, and callbacks come
            // back on the main thread.
            ServiceGenerator.createServiceLead(LeadInterface.class, UserSession.getInstance().getToken())

                    .getLeadSetUpData(getActiveUser().getId(), getActiveUser().getSchoolId(), "2017-2018")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<LeadGridModel>>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                        }

                        @Override
                        public void onError(Throwable e) {

                            // Logs the failure with its stack trace.
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);

                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<LeadGridModel>> response) {

                            // The data is read only when the response field is non-null. Labels
                            // and keys are appended pairwise in server order.
                            if (null != response.response) {
                                listData = response.getData();
                                for (LeadGridModel model : listData) {
                                    label.add(model.getLabel());
                                    keySet.add(model.getKey());
                                }


                            }
                        }

                    });
        }catch (IllegalStateException e) {
            // Catches only errors raised while building or subscribing, not errors from the
            // request itself.
            Log.d("illegalexcptionn", ""+e);
            showPd(false);
        } catch (Exception e) {
            Log.d("outerexceptionn", "" + e);
            showPd(false);
        }
    }


    private void initViews() {

    }

    private void setListeners() {

    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }
}

/*
 * Screen for editing lead details: it inflates its layout and logs a screen-open tracking event.
 * Its fetch routine asks the lead service for setup records using the active user's id, the school
 * id and a fixed year string. The request runs on a new thread, and the result comes back on the
 * main thread. Each record's label and key are then copied into two parallel lists. Helper methods
 * bind a dynamic row adapter and a header list that cannot scroll vertically. The view, listener
 * and variable setup methods are empty.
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

public class EditLeadDetailsFragment extends NavigationFragment implements View.OnClickListener {
    /**
     * Root of the inflated layout, assigned in onCreateView before the init helpers run.
     */
    private View view;
    private ArrayList<SearchStudentDetailsModel> studentData;
    /**
     * Setup records from the last successful fetch; setAdapter passes their count to the row
     * adapter.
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
     * Parallel lists filled in one loop, so index i in each comes from the same setup record.
     */
    private ArrayList<String> label,keySet;
    private LeadDynamicAdapter leadDynamicAdapter;
    private LeadHeaderAdapter leadHeaderAdapter;

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState){
        // Inflated without attaching to parent; the returned view becomes the fragment's root.
        view = inflater.inflate(R.layout.fragment_edit_lead_details,parent,false);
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
        // Logs a screen-open tracking event under this screen's name, using the application
        // context.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"EditLeadDetailFragment");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Gives the row list a vertical layout and a new adapter that receives the keys, labels, the
     * number of setup records and the grid rows. listData must already be set, because its size is
     * read here.
     */
    private void setAdapter(ArrayList<String> keyset, ArrayList<String> label, ArrayList<JsonObject> gridData) {
        leadDynamicAdapter = new LeadDynamicAdapter(getActivity(),keyset,label,listData.size(),gridData);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rvList.setAdapter(leadDynamicAdapter);
    }

    /**
     * The second layout manager replaces the first and returns false from canScrollVertically, so
     * the header list never scrolls vertically.
     */
    private void setHeaderAdapter(ArrayList<JsonObject> gridData) {
        leadHeaderAdapter = new LeadHeaderAdapter(getActivity(),gridData);
        rvHeader.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rvHeader.setLayoutManager( new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvHeader.setAdapter(leadHeaderAdapter);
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
     * Shows the progress dialog before the request starts, so the dialog covers the whole call.
     */
    private void fetchLeadSetUpData(){
        showPd(true);
        Log.d("schooliddd",getActiveUser().getSchoolId());
        try{

            Log.d("schoolid",getActiveUser().getSchoolId());

            // The session token authorizes the call. subscribeOn moves the request off the main
            // thread, and observeOn brings the callbacks back to it so they can touch views.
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

                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);

                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<LeadGridModel>> response) {

                            // Only a non-null response field is read. Labels and keys are appended
                            // in server order, one pair per record, and are never cleared here.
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
            // Only errors thrown while building or subscribing the request land here; failures
            // during the request go to onError.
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

/*
 * Shows a lead grid built from two chained requests. Each resume opens the progress dialog and
 * fetches setup records, whose labels and keys are gathered into two parallel lists. On success,
 * fetchGridData requests the grid rows for the user and a fixed year string. When the rows arrive,
 * setAdapter binds them, with the keys, labels and setup record count, to the row list. Both calls
 * run on a new thread and report back on the main thread. The dialog closes when the grid call
 * ends or fails, or earlier when the setup call fails or has no body.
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeadGridFragment extends NavigationFragment implements View.OnClickListener {
    /**
     * Root view, set in onCreateView before initViews looks up the lists inside it.
     */
    private View view;
    private ArrayList<SearchStudentDetailsModel> studentData;
    /**
     * Setup records from the first call; setAdapter reads their size, so this must be set before
     * grid rows are bound.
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
    /**
     * Rows from the grid call, each a JSON object read by key.
     */
    private ArrayList<JsonObject> gridData;
    /**
     * Parallel lists built in the setup callback and passed by reference to fetchGridData, so both
     * calls share the same instances.
     */
    private ArrayList<String> label,keySet;
    private LeadDynamicAdapter leadDynamicAdapter;
    private LeadHeaderAdapter leadHeaderAdapter;

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState){
        // Inflated without attaching to parent; the returned view becomes the fragment's root.
        view = inflater.inflate(R.layout.lead_grid_fragment,parent,false);
        // initViews needs view to be assigned. initVariables must run before onResume, because the
        // setup callback appends to label and keySet.
        initViews();
        setListeners();
        initVariables();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen repeats both requests. label and
        // keySet are not cleared between runs, so each run appends the setup labels and keys
        // again.
        fetchLeadSetUpData();
    }

    private void initViews() {
        // Finds the row list and header list in the inflated layout; the adapter helpers later use
        // both.
        rvList = (RecyclerView) view.findViewById(R.id.rv);
        rvHeader = (RecyclerView) view.findViewById(R.id.rvHeader);
    }

    private void initVariables() {
        // Created once per view creation; only the setup callback adds to them.
        label = new ArrayList<>();
        keySet = new ArrayList<>();
        // Layout manager built from the base class context; it returns false from
        // canScrollVertically, so vertical scrolling is off.
        linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

    }


    /**
     * Gives the row list a vertical layout and a new adapter built from the keys, labels, setup
     * record count and grid rows. The keyset argument comes first, ahead of label.
     */
    private void setAdapter(ArrayList<String> keyset, ArrayList<String> label, ArrayList<JsonObject> gridData) {
        leadDynamicAdapter = new LeadDynamicAdapter(getActivity(),keyset,label,listData.size(),gridData);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rvList.setAdapter(leadDynamicAdapter);
    }

    /**
     * The second layout manager replaces the first and disables vertical scrolling, so the header
     * list stays in place.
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
     * The progress dialog is not dismissed here on success; fetchGridData dismisses it when it
     * finishes. If the setup call fails or returns no body, the dialog is dismissed here.
     */
    private void fetchLeadSetUpData(){
        showPd(true);
        Log.d("schooliddd",getActiveUser().getSchoolId());
        try{

            Log.d("schoolid",getActiveUser().getSchoolId());

            // The session token authorizes the call. The request runs on a new thread, and
            // callbacks come back on the main thread.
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
                            // A setup failure ends the chain, so the dialog has to close here.
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<LeadGridModel>> response) {

                            // Each record adds one label and one key. Example: two records give
                            // two-entry lists that stay aligned by index.
                            if (null != response.response) {
                                listData = response.getData();
                                for (LeadGridModel model : listData) {
                                    label.add(model.getLabel());
                                    keySet.add(model.getKey());
                                }
                                //TODO: call for get data for grid
                                fetchGridData(label, keySet);

                            } else {
                                showPd(false);
                            }
                        }

                    });
        }catch (IllegalStateException e) {
            Log.d("illegalexcptionn", ""+e);
            showPd(false);
        } catch (Exception e) {
            Log.d("outerexceptionn", "" + e);
            showPd(false);
        }
    }

    /**
     * Asks for grid rows for the user id and the fixed year string. Its label and keyset arguments
     * are captured by the callback and passed to setAdapter.
     */
    private void fetchGridData(ArrayList<String> label,ArrayList<String> keyset){
        Log.d("schooliddd",getActiveUser().getSchoolId());
        try{
            Log.d("schoolid",getActiveUser().getSchoolId());
            ServiceGenerator.createServiceLead(LeadInterface.class, UserSession.getInstance().getToken())

                    .getGridData(getActiveUser().getId(),"2017-2018")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<JsonObject>>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            // Closes the dialog when the stream ends, whether or not the response
                            // had a body.
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {

                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            // Closes the dialog on failure, so it does not stay open.
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<JsonObject>> response) {

                            // Rows are bound only when the response field is non-null. Otherwise
                            // nothing is bound, and onCompleted still closes the dialog.
                            if (null != response.response) {
                                gridData = response.getData();
                                setAdapter(keyset,label,gridData);
                                // Reads the second row (index 1) and logs each of its keys, so the
                                // response needs at least two rows.
                                JsonObject jsonObject = gridData.get(1);
                                for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                                   Log.d("insideentryyyy", entry.getKey().toString());
                                }

                            }
                        }
                    });


        }catch (IllegalStateException e) {
            // Catches only errors raised while building or subscribing; request failures go to
            // onError.
            Log.d("illegalexcptionn", ""+e);
            showPd(false);
        } catch (Exception e) {
            Log.d("outerexceptionn", "" + e);
            showPd(false);
        }
    }

    private void setListeners() {

    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // tvSearchForEditLead is the only case, and it just breaks, so clicks on it do nothing.
        switch (v.getId()){
            case R.id.tvSearchForEditLead :
                break;
        }
    }
}

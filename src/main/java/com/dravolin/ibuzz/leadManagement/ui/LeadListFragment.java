/*
 * Shows the leads for the signed-in user's school in a vertical RecyclerView. Each time the
 * fragment resumes it requests the leads through `LeadInterface`, using the session token, on a
 * new thread. The result is delivered on the main thread, where a non-null lead list replaces
 * `listData` and a new `LeadListAdapter` is bound. A progress dialog is shown before the request
 * and dismissed when the stream completes, when it fails, or when setting up the request throws.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.feeCollection.model.SearchStudentDetailsModel;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.leadManagement.LeadInterface;
import com.dravolin.ibuzz.leadManagement.adapter.LeadListAdapter;
import com.dravolin.ibuzz.leadManagement.model.NotificationListModel;
import com.dravolin.ibuzz.leadManagement.model.NotificationModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeadListFragment extends NavigationFragment implements View.OnClickListener {
    private LeadListAdapter leadList;
    private View view;
    private String ad;
    private TextView tvSearch;
    private EditText etAdNo, etStuName;
    private Spinner spYear;
    private RecyclerView rvList;
    private String selectedYear;
    private ArrayList<String> arrayList;
    private ArrayList<SearchStudentDetailsModel> studentData;
    private ArrayList<NotificationListModel> listData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in `view` because `initViews` looks up `rvList` from it, so it
        // must be assigned before `initViews` runs.
        view = inflater.inflate(R.layout.lead_list_fragment, container, false);
        initViews();
        setListeners();
        initVariables();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "LeadListScreen");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in `onResume` reloads the list every time the fragment comes back to the
        // foreground. Each call starts a new subscription and shows the dialog again.
        fetchLeadData();
    }

    private void initViews() {
        rvList = view.findViewById(R.id.rvList);
    }

    /**
     * Builds a fresh adapter and layout manager around the current `listData` rather than updating
     * the old adapter, so each successful fetch replaces the whole list.
     */
    private void setAdapter() {
        leadList = new LeadListAdapter(getActivity(), listData);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(leadList);
    }

    @Override
    protected void showPd(boolean show) {
        // The dialog is created lazily, and only while the fragment is attached, because it needs
        // the activity and its resources. After that the same instance is reused for every later
        // show and dismiss.
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if (show) {
            pd.show();
        } else {
            pd.dismiss();
        }
    }

    private void fetchLeadData() {
        // The dialog is shown before the request starts. Every path below, success, error or setup
        // exception, dismisses it again.
        showPd(true);
        Log.d("schooliddd", getActiveUser().getSchoolId());
        try {
            Log.d("schoolid", getActiveUser().getSchoolId());
            LeadInterface getProviderService = ServiceGenerator.createServiceLead(LeadInterface.class, UserSession.getInstance().getToken());
            // `subscribeOn(newThread)` keeps the network call off the UI thread.
            // `observeOn(mainThread)` delivers the callbacks on the UI thread, so `onNext` may
            // touch views and the adapter.
            getProviderService.getLeadData(getActiveUser().getSchoolId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NotificationModel>() {

                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            // In RxJava only one of `onCompleted` or `onError` ends a stream, so
                            // each of them dismisses the dialog on its own.
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);
                        }

                        @Override
                        public void onNext(NotificationModel notificationModel) {
                            // A response whose lead list is null leaves the previous list and
                            // adapter on screen unchanged.
                            if (notificationModel.getLeads() != null) {
                                listData = notificationModel.getLeads();
                                setAdapter();
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            Log.d("illegalexcptionn", "" + e);
            showPd(false);
        } catch (Exception e) {
            Log.d("outerexceptionn", "" + e);
            showPd(false);
        }
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    private void initVariables() {
    }

    private void setListeners() {
    }

}

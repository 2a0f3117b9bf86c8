/*
 * Shows a fixed list of four leave request categories, each with an icon, alongside counts fetched
 * from the leave service. onCreateView inflates the layout and finds the RecyclerView and progress
 * bar. Each onResume calls fetchData, which asks for the count data on a new thread and receives
 * it on the main thread. When the data is non-null, it builds a RequestTypesAdapter from the
 * names, the counts and the icons.
 */
package com.dravolin.ibuzz.leaveManagement.adminView.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.EscortChildAdapter;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.leaveManagement.adminView.adapter.RequestTypesAdapter;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.dravolin.ibuzz.leaveManagement.interfaces.StudentList;
import com.dravolin.ibuzz.revampedFee.adapters.FeeSiblingsAdapter;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.google.gson.Gson;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestTypesFragment extends NavigationFragment{


    private View view;
    private RecyclerView rvTypes;
    private LinearLayout llPendingRequest;
    private Gson gson;
    private ListView rvList;
    EscortChildAdapter adapter;
    private EscortChild data;
    private ProgressBar progressBar;
    private FeeSiblingsAdapter siblingAdapter;
    private View loader;
    private EscortResponse response;
    /**
     * strNames and images line up by position; for example, index 2 pairs "Approved Requests" with
     * approved_request. Add or remove entries in both arrays together.
     */
    private String [] strNames = {"New Leave Requests","Pending Requests","Approved Requests","Disapproved Requests"};
    private int []images={R.mipmap.leave_request,R.mipmap.pending_request,R.mipmap.approved_request,R.mipmap.disapp};
    /**
     * Latest counts from the service; every onNext replaces it, null included.
     */
    private LeaveCountModel leaveCountData ;
    public static boolean aBoolean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.request_types_fragment, container, false);
        // initViews needs the view field set on the line above.
        initViews();
        initVariables();
        return view;

    }
    private void initVariables() {
        gson = new Gson();
    }

    private void setAdapter() {
        rvTypes.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A new adapter is made on each load, combining the fixed names and icons with the latest
        // counts.
        rvTypes.setAdapter(new RequestTypesAdapter(context, strNames,leaveCountData,images));
    }

    private void showProgress(boolean showLoader) {
        // GONE removes the bar from the layout while it is hidden.
        progressBar.setVisibility(showLoader ? View.VISIBLE : View.GONE);
    }


    private void initViews() {
        rvTypes = view.findViewById(R.id.rvTypes);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are fetched again every time the fragment returns to the foreground.
        fetchData();
    }

    @Override
    public void onAttach(@NonNull Context cntxt) {
        super.onAttach(cntxt);
        // onAttach runs before onCreateView, so context is set before setAdapter can use it.
        context = cntxt;
    }

    private void fetchData() {
        // Shown here and hidden in onCompleted, onError and both catch blocks, so every path turns
        // it off.
        showProgress(true);
        final Activity activity = getActivity();
        try {
            ServiceGenerator
                    .createLeaveService(StudentList.class, UserSession.getInstance().getToken())
                    .getLeaveCountData()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<LeaveCountModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                // getString throws IllegalStateException once the fragment is
                                // detached; the catch stops a late error from crashing the app.
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception ignored) {
                            }
                            showProgress(false);
                        }

                        @Override
                        public void onNext(APIResponse<LeaveCountModel> data) {
                            leaveCountData = data.getData();
                            // On null the adapter is not replaced, so a list from an earlier load
                            // stays on screen.
                            if (leaveCountData != null)
                                setAdapter();
                        }
                    });
        } catch (IllegalStateException ignored) {
            showProgress(false);
        } catch (Exception ignored) {
            showProgress(false);
        }
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }
}

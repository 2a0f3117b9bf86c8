/*
 * Loads and shows the unseen list. Each fetch runs the leaves-by-status call off the main thread,
 * delivers the reply on the main thread and replaces the list's adapter with a new one over the
 * returned rows. The progress indicator is turned on when a fetch starts and off on completion or
 * error. A fetch needs the list view from onCreateView and the context from onAttach.
 */
package com.dravolin.ibuzz.leaveManagement.adminView.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.leaveManagement.adminView.adapter.NewRequestLeaveAdapter;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveStatusViseListModel;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.leaveManagement.interfaces.StudentList;
import com.dravolin.ibuzz.services.ServiceGenerator;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * First tab of AllRequestsActivity ("Leave Requests"): the leave requests the school has not seen
 * yet (leaves-by-status with leave_status "Unseen", the count RequestTypesFragment shows as unseen).
 * A row opens LeaveRequestActivity read-only with the "UnseenLeave" marker, which marks the leave
 * seen. The list is fetched on resume and whenever the tab is shown again.
 */
public class LeaveRequestListFragment extends NavigationFragment implements FragmentLifecycle {

    private static final String STATUS_UNSEEN = "Unseen";

    private RecyclerView rvStatusList;
    private ArrayList<LeaveStatusViseListModel> statusData = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context cntxt) {
        super.onAttach(cntxt);
        // Keeps the attached context in the inherited field; the layout manager and each new
        // adapter are built with it.
        context = cntxt;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_request_status_vise_list, container, false);
        rvStatusList = view.findViewById(R.id.rvStatusList);
        rvStatusList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume means that coming back from LeaveRequestActivity, which marks
        // the opened leave seen, shows the list without it.
        fetchUnseenLeaves();
    }

    @Override
    public void onResumeFragment() {
        // The isAdded guard skips the hook while the fragment is not attached, when rvStatusList
        // and context may not be set yet.
        if (isAdded()) fetchUnseenLeaves();
    }

    @Override
    public void onPauseFragment() {
    }

    private void fetchUnseenLeaves() {
        showPd(true);
        ServiceGenerator
                .createLeaveService(StudentList.class, UserSession.getInstance().getToken())
                .getLeaveStatusViseData(STATUS_UNSEEN)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<ArrayList<LeaveStatusViseListModel>>>() {
                    @Override
                    public void onCompleted() {
                        showPd(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is always logged, but the alert needs getActivity and
                        // getString, which only work while the fragment is attached.
                        Log.e("LeaveRequestList", "Unseen leaves fetch error: " + e.getMessage(), e);
                        showPd(false);
                        if (isAdded()) {
                            Alert.show(getActivity(), getString(R.string.error), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(APIResponse<ArrayList<LeaveStatusViseListModel>> data) {
                        // A reply whose data is null is shown as an empty list, so the adapter is
                        // never given null.
                        statusData = data.getData() != null ? data.getData() : new ArrayList<LeaveStatusViseListModel>();
                        // The third argument is false here, where the pending tab passes true for
                        // its checkbox rows; "UnseenLeave" is the marker the rows pass on when
                        // opened.
                        rvStatusList.setAdapter(new NewRequestLeaveAdapter(context, statusData, false, "UnseenLeave"));
                    }
                });
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Leave;
    }
}

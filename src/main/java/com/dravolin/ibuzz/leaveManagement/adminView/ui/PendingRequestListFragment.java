/*
 * Runs the pending tab through two chains. A fetch reloads the pending rows and resets the
 * selection to nothing, unticking Select All first when it is ticked. A decision reads the shared
 * selection, asks for confirmation, then fetches the details of each selected leave one after
 * another, gathers the entries into one array and sends a single status update. On success it
 * refetches the list, which clears the selection, and turns the pager when one was given.
 */
package com.dravolin.ibuzz.leaveManagement.adminView.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.dravolin.ibuzz.leaveManagement.parentView.model.ApplyLeaveModel;
import com.dravolin.ibuzz.leaveManagement.parentView.model.LeaveDetailsModel;
import com.dravolin.ibuzz.reportCard.LeaveRequestSingleton;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Second tab of AllRequestsActivity ("Pending Requests"): leave requests waiting for a decision
 * (leaves-by-status with leave_status "Pending"). Rows carry checkboxes (the selection is kept in
 * LeaveRequestSingleton by NewRequestLeaveAdapter) and Select All ticks every row. Approve or Reject
 * asks for confirmation, reads each selected leave (get-leave-by-id, for its group, attendance code
 * and reason) and sends all decisions in one update-student-leave-status request, as
 * LeaveRequestActivity does for a single leave; then the pager moves to the Approved or Disapproved
 * tab. A row opens LeaveRequestActivity with its approve and reject buttons.
 */
public class PendingRequestListFragment extends NavigationFragment implements FragmentLifecycle, View.OnClickListener {

    /**
     * STATUS_PENDING selects the list to load; the other two go out as leave_status, and both
     * confirm and updateStatus compare only with STATUS_APPROVED, so any other value is treated as
     * a rejection.
     */
    private static final String STATUS_PENDING = "Pending";
    private static final String STATUS_APPROVED = "Approved";
    private static final String STATUS_REJECTED = "Rejected";
    /** Tabs of AllRequestsActivity that list the decided requests. */
    private static final int TAB_APPROVED = 2, TAB_DISAPPROVED = 3;

    /**
     * Used only to switch tabs after a successful update, and only when not null.
     */
    private ViewPager viewPager;
    private RecyclerView rvStatusList;
    private CheckBox cbSelectAll;
    private ArrayList<LeaveStatusViseListModel> statusData = new ArrayList<>();
    private LeaveRequestSingleton selection;

    /**
     * The framework recreates fragments through this constructor, which leaves viewPager null, so
     * no tab switch happens after an update.
     */
    public PendingRequestListFragment() {
    }

    /**
     * @param viewPager the pager of AllRequestsActivity, moved to the tab of the decision made here
     */
    public PendingRequestListFragment(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onAttach(@NonNull Context cntxt) {
        super.onAttach(cntxt);
        context = cntxt;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_request_status_vise_list, container, false);
        selection = LeaveRequestSingleton.getLeaveRequestInstance();
        rvStatusList = view.findViewById(R.id.rvStatusList);
        rvStatusList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        cbSelectAll = view.findViewById(R.id.cbSelectAll);
        // LeaveRequestListFragment inflates the same layout and never touches these views; this
        // tab makes Select All and the llPendingRequest bar visible.
        cbSelectAll.setVisibility(View.VISIBLE);
        view.findViewById(R.id.llPendingRequest).setVisibility(View.VISIBLE);
        // Both buttons share onClick, which treats tvCancel as a rejection.
        view.findViewById(R.id.tvApprove).setOnClickListener(this);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        // A check change, by the user or by setChecked in a fetch, rebuilds the list through
        // selectAll.
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectAll(isChecked);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches, which also drops any selection made before.
        fetchPendingLeaves();
    }

    @Override
    public void onResumeFragment() {
        // The isAdded guard skips the hook while detached, when the views and selection from
        // onCreateView may not exist.
        if (isAdded()) fetchPendingLeaves();
    }

    @Override
    public void onPauseFragment() {
    }

    /**
     * A new adapter builds new rows, which take their checked state from the adapter's static
     * select-all flag; the selection is the whole list or nothing.
     */
    private void selectAll(boolean all) {
        // The static flag is set before the new adapter is created, so the rebuilt rows read the
        // new value; with 5 pending rows, ticking gives a selection of those 5, unticking an empty
        // one.
        NewRequestLeaveAdapter.cbSelectAll = all;
        selection.setPendingLeaveData(all ? new ArrayList<>(statusData) : new ArrayList<LeaveStatusViseListModel>());
        // A new adapter rather than a refresh of the old one rebinds every row; true gives the
        // rows checkboxes, unlike the unseen tab's false.
        rvStatusList.setAdapter(new NewRequestLeaveAdapter(context, statusData, true, ""));
    }

    private void fetchPendingLeaves() {
        // showPd(true) is matched by showPd(false) in both onCompleted and onError.
        showPd(true);
        ServiceGenerator
                .createLeaveService(StudentList.class, UserSession.getInstance().getToken())
                .getLeaveStatusViseData(STATUS_PENDING)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<ArrayList<LeaveStatusViseListModel>>>() {
                    @Override
                    public void onCompleted() {
                        showPd(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("PendingRequestList", "Pending leaves fetch error: " + e.getMessage(), e);
                        showPd(false);
                        if (isAdded()) {
                            Alert.show(getActivity(), getString(R.string.error), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(APIResponse<ArrayList<LeaveStatusViseListModel>> data) {
                        // A reply whose data is null becomes an empty list, so selectAll never
                        // copies or shows null.
                        statusData = data.getData() != null ? data.getData() : new ArrayList<LeaveStatusViseListModel>();
                        // setChecked(false) calls selectAll(false) itself when the box was ticked.
                        if (cbSelectAll.isChecked()) {
                            cbSelectAll.setChecked(false);
                        } else {
                            selectAll(false);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored.
        switch (v.getId()) {
            case R.id.tvApprove:
                confirm(STATUS_APPROVED);
                break;
            case R.id.tvCancel:
                confirm(STATUS_REJECTED);
                break;
        }
    }

    private void confirm(final String leaveStatus) {
        // Read when the button is tapped; a null or empty selection shows a toast and opens no
        // dialog.
        final List<LeaveStatusViseListModel> selected = selection.getPendingLeaveData();
        if (selected == null || selected.isEmpty()) {
            Toast.makeText(context, R.string.leave_select_request, Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(STATUS_APPROVED.equals(leaveStatus)
                ? "Are you sure to Approve the Request?Do you really want to proceed ?"
                : "Are you sure to Disapprove the Request?Do you really want to proceed ?");
        // Not cancelable, so only Yes or No closes the dialog.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // A copy is sent, so a change to the shared selection while the requests run, such
                // as the reset by a refetch, does not change the batch.
                updateStatus(new ArrayList<>(selected), leaveStatus);
            }
        });
        // No only closes the dialog; the selection stays as it was.
        builder.setNegativeButton("No", null);
        builder.show();
    }

    /**
     * One entry per selected leave, built from its details as LeaveRequestActivity builds it.
     */
    private void updateStatus(List<LeaveStatusViseListModel> selected, final String leaveStatus) {
        showPd(true);
        // One service instance serves both the detail reads and the final update.
        final StudentList service = ServiceGenerator.createLeaveService(StudentList.class, UserSession.getInstance().getToken());
        // concatMap starts each detail request only after the previous one ends, so entries keep
        // selection order; three selected leaves make three get-leave-by-id calls in turn.
        Observable.from(selected)
                .concatMap(new Func1<LeaveStatusViseListModel, Observable<JsonObject>>() {
                    @Override
                    public Observable<JsonObject> call(final LeaveStatusViseListModel leave) {
                        return service.getLeaveDetailsData(leave.getLeaveId(), leave.getStudentId())
                                .map(new Func1<APIResponse<LeaveDetailsModel>, JsonObject>() {
                                    @Override
                                    public JsonObject call(APIResponse<LeaveDetailsModel> response) {
                                        LeaveDetailsModel details = response.getData();
                                        JsonObject entry = new JsonObject();
                                        entry.addProperty("student_id", leave.getStudentId());
                                        entry.addProperty("leave_id", leave.getLeaveId());
                                        // group goes out as studentGroup and description as
                                        // remarks; the other keys keep their names.
                                        entry.addProperty("studentGroup", details.getGroup());
                                        entry.addProperty("attendanceCode", details.getAttendanceCode());
                                        entry.addProperty("leave_status", leaveStatus);
                                        entry.addProperty("remarks", details.getDescription());
                                        return entry;
                                    }
                                });
                    }
                })
                .toList()
                .concatMap(new Func1<List<JsonObject>, Observable<APIResponse<ApplyLeaveModel>>>() {
                    @Override
                    public Observable<APIResponse<ApplyLeaveModel>> call(List<JsonObject> entries) {
                        // toList emits once, after every detail reply has arrived, so this runs
                        // once with all entries; if any detail request fails, the chain ends in
                        // onError and no update is sent.
                        JsonArray jsonArray = new JsonArray();
                        for (JsonObject entry : entries) {
                            jsonArray.add(entry);
                        }
                        // All entries go in one update-student-leave-status request; three
                        // selected leaves give a three-element array.
                        return service.getUpdateStatusData(jsonArray);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<ApplyLeaveModel>>() {
                    @Override
                    public void onCompleted() {
                        showPd(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("PendingRequestList", "Leave status update error: " + e.getMessage(), e);
                        showPd(false);
                        // The alert needs an attached fragment for getActivity and getString; the
                        // log line is written either way.
                        if (isAdded()) {
                            Alert.show(getActivity(), getString(R.string.error), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(APIResponse<ApplyLeaveModel> response) {
                        ApplyLeaveModel result = response.getData();
                        // The server message is toasted only when the reply has data with a
                        // message.
                        if (result != null && result.getMsg() != null) {
                            Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        // Refetching removes the decided leaves from this tab and clears the
                        // selection.
                        fetchPendingLeaves();
                        if (viewPager != null) {
                            // Approved moves to tab 2; any other status, here Rejected, moves to
                            // tab 3.
                            viewPager.setCurrentItem(STATUS_APPROVED.equals(leaveStatus) ? TAB_APPROVED : TAB_DISAPPROVED);
                        }
                    }
                });
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Leave;
    }
}

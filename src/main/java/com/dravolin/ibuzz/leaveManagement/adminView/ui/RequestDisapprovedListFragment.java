/*
 * Shows the leave requests whose status is "Rejected" as a vertical list, and lets the user
 * confirm an approve or disapprove choice through a dialog. onCreateView inflates the layout,
 * looks up the views and wires the two buttons. Each onResume or onResumeFragment then asks the
 * leave service for the list on a background thread and, back on the main thread, builds a new
 * RequestStatusViseListAdapter from it. The static aBoolean picks the wording of both the dialog
 * and its toast. A separate loader, fetchData, fills an EscortChildAdapter on a ListView from the
 * escort card service.
 */
package com.dravolin.ibuzz.leaveManagement.adminView.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.EscortChildAdapter;
import com.dravolin.ibuzz.apis.AppEscortCardService;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortCardApiResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.leaveManagement.adminView.adapter.RequestStatusViseListAdapter;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveStatusViseListModel;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.leaveManagement.interfaces.StudentList;
import com.dravolin.ibuzz.revampedFee.adapters.FeeSiblingsAdapter;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestDisapprovedListFragment extends NavigationFragment implements FragmentLifecycle, View.OnClickListener{


    /**
     * Root view inflated in onCreateView; initViews reads it, so it must be set before initViews
     * runs.
     */
    private View view;
    private RecyclerView rvStatusList;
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
     * Last list received from the leave service; every onNext overwrites it, even with null or an
     * empty list.
     */
    private ArrayList<LeaveStatusViseListModel> statusData;
    /**
     * Static, so one value is shared by every instance of this class; true gives the approve
     * wording in showPopUp, false gives the disapprove wording.
     */
    public static boolean aBoolean;
    private TextView tvApprove,tvCancel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.activity_request_status_vise_list, container, false);
        // Order matters: initViews needs view, and setListeners needs tvApprove and tvCancel from
        // initViews, or it throws NullPointerException.
        initViews();
        initVariables();
        setListeners();
        return view;
    }

    private void setListeners() {
        // Both buttons go to onClick below, which opens the same dialog.
        tvApprove.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

    }

    private void initVariables() {
        gson = new Gson();
    }

    private void setAdapter() {
        // Vertical, non-reversed layout; each call makes a fresh adapter, so the whole list is
        // redrawn from the current statusData.
        rvStatusList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvStatusList.setAdapter(new RequestStatusViseListAdapter(context, statusData,false,""));
    }

    private void showProgress(boolean showLoader) {
        // GONE rather than INVISIBLE, so the hidden bar takes no room in the layout.
        progressBar.setVisibility(showLoader ? View.VISIBLE : View.GONE);
    }

    /**
     * FLAG_NOT_TOUCHABLE on the host activity's window blocks touches on the whole screen until a
     * call with false clears it. The Boolean is unboxed, so null throws NullPointerException, and
     * getActivity() is non-null only while the fragment is attached.
     */
    public void disableUserInteraction(Boolean disable) {
        if (disable)
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        else
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }


    private void initViews() {
        rvStatusList = view.findViewById(R.id.rvStatusList);
        llPendingRequest =view. findViewById(R.id.llPendingRequest);
        tvApprove = view.findViewById(R.id.tvApprove);
        tvCancel = view.findViewById(R.id.tvCancel);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment returns to the foreground, so the list picks up changes
        // made while it was away.
        fetchstatusViseData();
    }

    @Override
    public void onAttach(@NonNull Context cntxt) {
        super.onAttach(cntxt);
        // Fills the inherited context field that setAdapter and showPopUp use; onAttach runs
        // before onCreateView, so it is set before either can run.
        context = cntxt;
    }

    private void fetchData() {
        // Captured before subscribing, so the callbacks use the activity that was present when the
        // request started.
        final Activity activity = getActivity();
        try {
            ServiceGenerator
                    .createService(AppEscortCardService.class, UserSession.getInstance().getToken())
                    .getData()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EscortCardApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            // getString throws IllegalStateException if the fragment is detached
                            // when the error arrives; the catch keeps that from crashing the app.
                            try {
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onNext(EscortCardApiResponse escortCardApiResponse) {
                            response = escortCardApiResponse.getData();
                            // A new list replaces the old one, so items from an earlier response
                            // are dropped; for example, a response with 3 Child entries leaves
                            // exactly 3.
                            adapter.children = new ArrayList<>();

                            for (int i = 0; i < escortCardApiResponse.getData().Child.size(); i++) {
                                adapter.children.add(escortCardApiResponse.getData().getChild(i));
                            }
                            rvList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        }
                    });
        } catch (IllegalStateException ignored) {
            showProgress(false);
        } catch (Exception ignored) {
            showProgress(false);
        }
    }

    @Override
    public void onResumeFragment() {
        fetchstatusViseData();
    }

    @Override
    public void onClick(View v) {
        // The wording comes from aBoolean, not from which button was tapped.
        switch (v.getId()){
            case R.id.tvApprove:
                showPopUp();
                break;
            case R.id.tvCancel:
                showPopUp();
                break;
        }

    }


    public void showPopUp(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // For example, with aBoolean true, tapping either button asks to Approve, and Yes then
        // toasts "Approved".
        if(aBoolean){
            builder.setMessage("Are you sure to Approve the Request?Do you really want to proceed ?");
        }
        else {
            builder.setMessage("Are you sure to Disapprove the Request?Do you really want to proceed ?");
        }

        // Back presses and outside taps do not close the dialog; the user must pick Yes or No.
        builder.setCancelable(false);

        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Yes only shows a toast whose text follows the same aBoolean; AlertDialog
                        // closes itself after the button press.
                        Toast.makeText(context,aBoolean ? "Your Request has been Approved" : "Your Request has been Disapproved",Toast.LENGTH_SHORT).show();
                    }
                });

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    private void fetchstatusViseData() {
        // Every exit path turns the loader off again: onCompleted, onError and both catch blocks
        // all call showPd(false).
        showPd(true);
        final Activity activity = getActivity();
        try {
            ServiceGenerator
                    .createLeaveService(StudentList.class, UserSession.getInstance().getToken())
                    .getLeaveStatusViseData("Rejected")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<LeaveStatusViseListModel>>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception ignored) {
                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<LeaveStatusViseListModel>> data) {
                            statusData = data.getData();
                            // With a null or empty list no adapter is set, so the RecyclerView
                            // keeps whatever an earlier load put there.
                            if (statusData != null && statusData.size() != 0)
                                setAdapter();
                        }
                    });
        } catch (IllegalStateException ignored) {
            showPd(false);
        } catch (Exception ignored) {
            showPd(false);
        }
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    @Override
    public void onPauseFragment() {

    }
}

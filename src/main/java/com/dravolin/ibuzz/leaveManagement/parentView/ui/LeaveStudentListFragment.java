/*
 * Lists the children that the escort card service returns for the session token and opens the
 * leave list for the one tapped. Each onResume fetches the list again, replaces the adapter's
 * children and binds the ListView again. A tap serializes the chosen child to JSON under the
 * "student_details" preference, which LeaveRequestActivity reads when it gets no student extras,
 * and then starts LeaveListActivity.
 */
package com.dravolin.ibuzz.leaveManagement.parentView.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.adapters.EscortChildAdapter;
import com.dravolin.ibuzz.apis.AppEscortCardService;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortCardApiResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.revampedFee.adapters.FeeSiblingsAdapter;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeaveStudentListFragment extends NavigationFragment {


    private View view;
    /**
     * Package-visible so the click listener can read adapter.children. It is created in initViews
     * and refilled by fetchData.
     */
    EscortChildAdapter adapter;
    private View loader;
    private ProgressBar progressBar;
    private ListView rvList;
    private FeeSiblingsAdapter siblingAdapter;
    private EscortResponse response;
    private Gson gson;
    private EscortChild data;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_leave_student_list, container, false);
        MixPanelEvents.appScreenOpenEvent(context, "LeaveStudentListFragment");
        initViews();
        initVariables();
        setAdapter();

        // pos indexes adapter.children, which fetchData fills before setting the adapter on the
        // list, so a tap can only follow a finished load.
        this.rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                data = adapter.children.get(pos);
                String userString = gson.toJson(data);
                // Stored before the activity starts so that LeaveRequestActivity, reached later,
                // can read the chosen child back.
                LocalPreferenceManager.getInstance().setPreference("student_details", userString);
                Intent updatesIntent=new Intent(getActivity(), LeaveListActivity.class);
                startActivity(updatesIntent);
            }
        });
        return view;
    }

    private void setAdapter() {
    }

    private void initVariables() {
        gson = new Gson();
    }

    private void show(boolean enable) {
        progressBar.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * True adds FLAG_NOT_TOUCHABLE to the activity window so that it ignores touches, and false
     * clears the flag. An attached activity is required.
     */
    public void disableUserInteraction(Boolean enable) {
        if (enable == true) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void initViews() {

        rvList = (ListView) view.findViewById(R.id.group_list);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // Tints the spinner drawable with a fixed color using MULTIPLY blending.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
        adapter = new EscortChildAdapter(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume keeps the list current after returning from LeaveListActivity.
        fetchData();
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Leave;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void fetchData() {
        show(true);
        // Captured when the call starts and used for the error alert.
        final Activity context = getActivity();
        try {
            ServiceGenerator.createService(AppEscortCardService.class, UserSession.getInstance().getToken())
                    .getData()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EscortCardApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            show(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The loader is hidden on error as well as on completion.
                            show(false);
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(context, getString(R.string.error), e.getMessage());
                            } catch (Exception f) {
                            }
                        }

                        @Override
                        public void onNext(EscortCardApiResponse response) {
                            LeaveStudentListFragment.this.response = response.getData();
                            // A fresh list replaces the old one, so repeated resumes do not
                            // duplicate children. The loop copies each child by index from the
                            // response.
                            adapter.children=new ArrayList<>();
                            for (int i = 0; i < response.getData().Child.size(); i++) {
                                adapter.children.add(response.getData().getChild(i));
                            }
                            // Setting the adapter again binds the ListView anew, and
                            // notifyDataSetChanged then redraws the rows.
                            rvList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                    });
        } catch (IllegalStateException e) {
            show(false);
        } catch (Exception e) {
            show(false);
        }
    }


}

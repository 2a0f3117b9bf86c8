/*
 * Loads a list of children from the escort card service and shows them in a ListView. Tapping a
 * row turns that child into JSON, stores it under the "student_details" preference and opens
 * ReportCardActivity. The data is fetched again on every onResume: the request runs on a
 * background thread, and its result replaces the adapter's child list and attaches the adapter on
 * the main thread. A progress bar stays visible from the start of a fetch until it completes or
 * fails.
 */
package com.dravolin.ibuzz.reportCard.ui;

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

import androidx.annotation.Nullable;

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

public  class ReportCardListFragment extends NavigationFragment {

    /**
     * Rows appear only once onNext attaches the adapter; until then the list is empty and cannot
     * be clicked.
     */
    ListView rvList;

    /**
     * Created in initViews with an empty state; each successful fetch assigns a new children list
     * to it.
     */
    EscortChildAdapter adapter;
    /**
     * Holds the payload from the most recent onNext and is written only there.
     */
    private EscortResponse response;
    /**
     * Holds the child from the most recent tap; it is serialized straight away and not read again.
     */
    private EscortChild data;
    private Gson gson;
    private View loader;
    private ProgressBar progressBar;

    private FeeSiblingsAdapter siblingAdapter;

    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root must be stored before initViews runs, because initViews looks up every
        // child view through this field.
        view = inflater.inflate(R.layout.fragment_leave_student_list, container, false);
        initViews();
        initVariables();
        setAdapter();
        rvList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight onto adapter.children, which onNext fills in the same
                // order the service returned.
                data = adapter.children.get(position);
                String item=gson.toJson(data);
                // ReportCardStudentFragment.getExtrasChildData reads this key back and parses it
                // with Gson as an EscortChild.
                LocalPreferenceManager.getInstance().setPreference("student_details",item);
                Intent i = new Intent(getActivity(), ReportCardActivity.class);
                startActivity(i);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records a screen-open event under the label "ReportCardList" with the application
        // context.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "ReportCardList");
    }

    private void initVariables() {
        gson = new Gson();
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden bar gives up its layout space.
     */
    private void showProgress(boolean b) {
        progressBar.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Blocks or restores touch input for the whole host window, not just this fragment, so each
     * true call needs a later false call. It needs an attached activity.
     */
    public void disableUserInteraction(Boolean result) {
        if (result) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void initViews() {

        rvList = (ListView) view.findViewById(R.id.group_list);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // Tints the indeterminate drawable by multiplying it with the parsed color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), android.graphics.PorterDuff.Mode.MULTIPLY);
        adapter = new EscortChildAdapter(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from ReportCardActivity reloads the list with a fresh
        // request.
        fetchData();
    }

    private void setAdapter() {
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

    /**
     * The request uses the session token; errors raised while the call is being set up are caught
     * below.
     */
    private void fetchData() {

        // The activity is captured when the request starts, so the error alert is shown on that
        // activity.
        final Activity activity=getActivity();
        showProgress(true);

        try {
            // The service call runs on a new thread, and observeOn moves every callback to the
            // main thread so it can touch the views.
            ServiceGenerator.createService(AppEscortCardService.class, UserSession.getInstance().getToken())
                    .getData()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EscortCardApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                // Any failure, whatever its cause, shows the same "not published"
                                // message.
                                Alert.show(activity,"","Report Cards have not been published. Please contact school.");

                                showProgress(false);
                            } catch (Exception e1) {

                            }
                        }

                        @Override
                        public void onNext(EscortCardApiResponse homeFeedApiResponse) {
                            response = homeFeedApiResponse.getData();

                            // A new list on each result keeps repeated resumes from stacking
                            // duplicate rows.
                            adapter.children=new ArrayList<EscortChild>();
                            for(int i=0; i<homeFeedApiResponse.getData().Child.size(); i++)
                            {
                                adapter.children.add(homeFeedApiResponse.getData().getChild(i));
                            }
                            // The adapter is attached again and notified after each fetch, so the
                            // ListView redraws from the new children list.
                            rvList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        }
                    });
        } catch (IllegalStateException e) {
            // Covers exceptions thrown synchronously while building or subscribing to the request,
            // so the progress bar does not stay visible.
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
        }
    }
}

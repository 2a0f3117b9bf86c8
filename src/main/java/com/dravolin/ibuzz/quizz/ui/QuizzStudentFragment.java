/*
 * Lists the children returned by the escort card service and, when one is tapped, records that
 * child's user_id and opens GroupListActivity for it. onCreateView must run first, because the
 * click listener and fetchData use the ListView, progress bar, adapter and Gson it sets up. Each
 * onResume refetches the list, and the progress bar stays visible until the Rx call completes,
 * fails or cannot be started. A tap is resolved through adapter.children, which onNext replaces
 * with each successful response.
 */
package com.dravolin.ibuzz.quizz.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

public class QuizzStudentFragment extends NavigationFragment {

    private View view;
    private ListView rvList;
    private View loader;

    private ProgressBar progressBar;
    private FeeSiblingsAdapter siblingAdapter;
    EscortChildAdapter adapter;

    /**
     * Holds the payload of the latest response; it is replaced on every onNext.
     */
    private EscortResponse response;
    private Gson gson;
    /**
     * The most recently tapped child, taken from adapter.children by list position.
     */
    private EscortChild data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept in a field because initViews finds its child views through it;
        // attachToRoot is false because the framework attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_leave_student_list, container, false);
        // Order matters: rvList, progressBar and adapter must exist before the listener is set and
        // before onResume triggers fetchData, and gson must exist before any tap.
        initViews();
        initVariables();
        setAdapter();
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes adapter.children directly, so it relies on that list being the
                // one the ListView shows; no tap can happen before data arrives, because the
                // adapter is only attached in onNext.
                data = adapter.children.get(position);

                String jsonData = gson.toJson(data);

                // The "student_details" preference gets only the child's user_id here, not a JSON
                // form of the child.
                LocalPreferenceManager.getInstance().setPreference("student_details",data.user_id);
                Intent i = new Intent(getActivity(), GroupListActivity.class);
                // These are static fields on the activity classes, written before startActivity so
                // they already hold the chosen child when GroupListActivity starts; they keep
                // their values until they are written again.
                GroupListActivity.isb = true;
                QuizzListActivity.studentId = data.user_id;
                startActivity(i);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), QuizzStudentFragment.class.getSimpleName());
    }

    private void initVariables() {
        gson = new Gson();
    }

    private void showProgress(boolean flag) {

        progressBar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    // For not allowing touch on grey out screen
    public void disableUserInteraction(Boolean blockTouch) {
        // A null Boolean would throw NullPointerException on unboxing.
        if (blockTouch) {
            //for blocking touch
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void initViews() {
        rvList = (ListView) view.findViewById(R.id.group_list);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // The spinner drawable's pixels are multiplied by the parsed colour, tinting it without
        // replacing it.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"),
                android.graphics.PorterDuff.Mode.MULTIPLY);

        // The adapter exists from here but is attached to rvList only in onNext, so the list stays
        // empty until the first response.
        adapter = new EscortChildAdapter(getActivity());
    }

    private void setAdapter() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here reloads the list each time the fragment returns to the foreground, for
        // example after coming back from GroupListActivity.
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

        // The spinner is hidden in onCompleted, in onError, or when the call fails to start.
        showProgress(true);
        // Captured on the calling thread before the async request, so the error callback has an
        // activity to show the alert in.
        final Activity activity = getActivity();
        try {
            // A new service is built on every fetch, using the current session token.
            AppEscortCardService appEscortCardService =
                    ServiceGenerator.createService(AppEscortCardService.class, UserSession.getInstance().getToken());
            // The request runs on a new background thread, and the callbacks are delivered on the
            // main thread because they touch views.
            appEscortCardService.getData()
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
                            showProgress(false);
                            // getString throws IllegalStateException if the fragment has detached
                            // by the time the error arrives, so any failure while showing the
                            // alert is swallowed.
                            try {
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onNext(EscortCardApiResponse coelEventResponse) {
                            response = coelEventResponse.getData();
                            // A fresh list on each response makes a refetch replace the rows
                            // instead of appending: three children followed by two leaves two
                            // rows.
                            adapter.children = new ArrayList<>();

                            for (int i = 0; i < coelEventResponse.getData().Child.size(); i++) {
                                adapter.children.add(coelEventResponse.getData().getChild(i));
                            }

                            // The adapter is set again on each response, and notifyDataSetChanged
                            // then redraws the rows from the new list.
                            rvList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                    });
        } catch (IllegalStateException e) {
            // An exception while building the service or subscribing only hides the spinner, and
            // the previous list stays on screen.
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
        }
    }

}

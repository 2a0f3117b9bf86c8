/*
 * Lists the children returned by the escort card service and, when one is tapped, saves that child
 * as JSON in local preferences and opens LeaveListActivity. onCreateView logs the screen-open
 * event and builds the views, adapter and Gson that the click listener and fetchData depend on.
 * Each onResume refetches the list, and onNext replaces adapter.children with the new rows, which
 * is the list a tap indexes into. The progress bar stays visible until the call completes, fails
 * or cannot be started.
 */
package com.dravolin.ibuzz.quizz.ui;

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
import com.dravolin.ibuzz.leaveManagement.parentView.ui.LeaveListActivity;
import com.dravolin.ibuzz.revampedFee.adapters.FeeSiblingsAdapter;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuizzStudentList extends NavigationFragment {

    private View view;
    private ListView rvList;
    private View loader;

    private ProgressBar progressBar;
    private FeeSiblingsAdapter siblingAdapter;
    EscortChildAdapter adapter;

    /**
     * Latest response payload, overwritten by every onNext.
     */
    private EscortResponse response;
    private Gson gson;
    /**
     * The most recently tapped child.
     */
    private EscortChild data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so initViews can find child views; the framework attaches the returned
        // root itself.
        view = inflater.inflate(R.layout.fragment_leave_student_list, container, false);
        // Uses the context stored in onAttach, which runs before onCreateView in the fragment
        // lifecycle, so it is already set here.
        MixPanelEvents.appScreenOpenEvent(context, QuizzStudentList.class.getSimpleName());
        // rvList, progressBar and adapter must exist before the listener is added and before
        // onResume calls fetchData.
        initViews();
        initVariables();
        setAdapter();

        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position maps straight into adapter.children, which is always the list last set
                // in onNext.
                data = adapter.children.get(position);

                String jsonData = gson.toJson(data);
                // The whole child is serialized with Gson under "student_details", so the started
                // screen can rebuild it from that string.
                LocalPreferenceManager.getInstance().setPreference("student_details",jsonData);
                Intent i = new Intent(getActivity(), LeaveListActivity.class);
                startActivity(i);
            }
        });
        return view;
    }

    private void initVariables() {
        gson = new Gson();
    }

    private void showProgress(boolean flag) {
        progressBar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    // For not allowing touch on grey out screen
    public void disableUserInteraction(Boolean blockTouch) {
        // A null argument would throw NullPointerException when it is unboxed.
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
        // Tints the spinner by multiplying its drawable with the parsed colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"),
                PorterDuff.Mode.MULTIPLY);

        // Created empty; it reaches the ListView only once the first response arrives.
        adapter = new EscortChildAdapter(getActivity());
    }

    private void setAdapter() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches every time the fragment resumes, including on return from LeaveListActivity.
        fetchData();
    }


    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Leave;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the context for the analytics call in onCreateView.
        this.context = context;
    }

    private void fetchData() {

        // Hidden again in onCompleted, in onError, or when the call cannot be started.
        showProgress(true);
        // Taken before the request starts so the error callback still has an activity to pass to
        // Alert.
        final Activity activity = getActivity();
        try {
            // The service is recreated on each fetch with the current session token.
            AppEscortCardService appEscortCardService =
                    ServiceGenerator.createService(AppEscortCardService.class, UserSession.getInstance().getToken());
            // The network work runs on a new thread, and the callbacks run on the main thread
            // because they update views.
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
                            try {
                                // If the fragment has detached, getString throws
                                // IllegalStateException, so failures while showing the alert are
                                // ignored.
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onNext(EscortCardApiResponse coelEventResponse) {
                            response = coelEventResponse.getData();
                            // A new list per response means a refetch replaces the rows rather
                            // than adding to them; an empty Child list leaves an empty screen.
                            adapter.children = new ArrayList<>();

                            for (int i = 0; i < coelEventResponse.getData().Child.size(); i++) {
                                adapter.children.add(coelEventResponse.getData().getChild(i));
                            }

                            // Attaching the adapter here, then notifying it, makes the ListView
                            // draw the rows just copied in.
                            rvList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                    });
        } catch (IllegalStateException e) {
            // Whichever exception interrupts setup, the only effect is hiding the spinner; the
            // existing rows are kept.
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
        }
    }

}

/*
 * Shows the signed-in user's CIA data inside a navigation fragment. Once the activity exists, it
 * finds the shared progress bar and contents container, fetches CIA data with the session token,
 * and keeps the returned list in dataList. When the fetch completes it runs a sync before building
 * a screen. With exactly one entry it shows that user's subjects in place, and with more it shows
 * a siblings list whose selection opens a subject-select activity. Tapping a subject opens a
 * subject activity with the matching course serialized to JSON, and both subscriptions are
 * cancelled in onDestroyView.
 */
package com.dravolin.ibuzz.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.CIASubjectActivity;
import com.dravolin.ibuzz.activities.CIASubjectSelectActivity;
import com.dravolin.ibuzz.apis.AppCIAService;
import com.dravolin.ibuzz.apis.interfaces.cia.CIAApiResponse;
import com.dravolin.ibuzz.apis.interfaces.cia.CIAResponse;
import com.dravolin.ibuzz.apis.interfaces.cia.CIAUserCourseData;
import com.dravolin.ibuzz.apis.interfaces.cia.CIAUserData;
import com.dravolin.ibuzz.apis.interfaces.sync.SyncApiResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.services.SyncService;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.views.SiblingsView;
import com.dravolin.ibuzz.views.SubjectsView;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CIANavigationFragment extends NavigationFragment {

    /**
     * Log tag used by this fragment's log lines, except the click debug line in showSubjectsUI.
     */
    public static final String TAG = "CIA";

    /**
     * Both views are resolved in onActivityCreated, so showProgress must not be called before
     * that.
     */
    private ProgressBar progressBar;
    private RelativeLayout contents;

    /**
     * Written only by the fetch's onNext and read by configureUI, the sync callback and the
     * sibling click handler; it stays null until the fetch emits.
     */
    private List<CIAUserData> dataList;

    /**
     * Kept so onDestroyView can cancel a request that is still running when the view goes away.
     */
    private Subscription fetchSubscription;
    private Subscription syncSubscription;


    public CIANavigationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.nav_fragment_cia, container, false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records a screen-open tracking event each time the view is created.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "CIANavFragment");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Activity parentContext = getActivity();

        Date today = new Date();

        // Looked up through the activity rather than the inflated view, and resolved before
        // fetchData because fetchData calls showProgress at once.
        progressBar = (ProgressBar) parentContext.findViewById(R.id.progress_bar);
        contents = (RelativeLayout) parentContext.findViewById(R.id.contents);

        fetchData();
    }

    /**
     * Keeps exactly one of the two visible: true shows the bar and hides the contents, and false
     * does the reverse.
     */
    private void showProgress(boolean showProgress) {
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        contents.setVisibility(showProgress ? View.GONE : View.VISIBLE);
    }


    private void fetchData() {
        // The spinner is shown before the request; it is hidden again by the catch blocks here,
        // by onError, or by the sync's callbacks in configureUI.
        showProgress(true);

        // Captured as final so the anonymous onError can pass it to Alert.
        final Activity currentContext = getActivity();

        try {
            // Builds a CIA client that carries the session token; if building it throws, the catch
            // blocks below hide the spinner and no request is made.
            AppCIAService appService =
                    ServiceGenerator.createAppService(
                            App.CIA,
                            AppCIAService.class,
                            UserSession.getInstance().getToken());

            // The request runs on a new thread and the callbacks come back on the main thread, so
            // they can touch views directly.
            fetchSubscription = appService.getData()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CIAApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i(TAG, "CIA Data fetched!");
                            // Runs after onNext has stored dataList; configureUI then chooses
                            // between the no-data alert and the sync.
                            configureUI();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "Events Fetch Error: " + e.getMessage(), e);
                            showProgress(false);
                            // Any exception from building or showing the alert is discarded here.
                            try {
                                Alert.show(currentContext, getString(R.string.error), e.getMessage());
                            }catch(Exception ex) {

                            }
                        }

                        @Override
                        public void onNext(CIAApiResponse ciaApiResponse) {
                            Log.i(TAG, "CIA Data Fetched for " + ((CIAResponse) ciaApiResponse.getData()).dataFor);
                            // Each emission replaces dataList, and the cast assumes getData holds
                            // a CIAResponse.
                            dataList = ((CIAResponse) ciaApiResponse.getData()).getDataList();
                        }
                    });

        } catch (IllegalStateException e) {
            // IllegalStateException is handled without logging, while any other exception is also
            // logged.
            showProgress(false);
        } catch(Exception e) {
            showProgress(false);
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * With null or empty data it shows a no-data alert and returns before any sync starts;
     * otherwise the choice of screen waits for the sync's onNext.
     */
    public void configureUI() {
        if(dataList == null || dataList.size() == 0) {
            Alert.show(getActivity(), getString(R.string.no_data_available), getString(R.string.no_cia_data_msg));
            return;
        }

        // A sync runs before the CIA screens are built; its onNext hides the spinner and picks a
        // view, and a failed sync hides the spinner and shows the error.
        syncSubscription = SyncService.performSync()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyncApiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgress(false);
                        Alert.show(getActivity(), getString(R.string.error), e.getMessage());
                    }

                    @Override
                    public void onNext(SyncApiResponse syncApiResponse) {
                        showProgress(false);
                        // For example, one CIAUserData entry shows that user's subjects directly,
                        // while two or more entries show the siblings list.
                        if(dataList.size() == 1) {
                            showSubjectsUI(dataList.get(0));
                        }else {
                            showSiblingsUI();
                        }

                    }
                });
    }

    /**
     * Replaces everything in contents with a SubjectsView built from the user's groups and
     * stretched to fill the container. A tapped row is read back from the adapter as a Group and
     * opened with the same user's data.
     */
    private void showSubjectsUI(final CIAUserData userData) {

        getActivity().setTitle(getString(R.string.subjects));

        List<Group> subjects = userData.getGroups();
        SubjectsView subjectsView = new SubjectsView(this.getActivity(), null, subjects, userData.getUser());
        subjectsView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contents.removeAllViews();
        contents.addView(subjectsView);

        subjectsView.subjectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("clickevent","click");
                Group subject = (Group) parent.getAdapter().getItem(position);
                Log.d(TAG, "Group Selected -> " + subject.getName());
                showSubjectHome(subject, userData);
            }
        });

    }

    /**
     * Finds the course whose id matches the group id, ignoring case, and the first match wins;
     * with no match it returns without navigating. It sends the course as JSON together with the
     * group and user ids, then slides the new activity in from the right.
     */
    private void showSubjectHome(Group subject, CIAUserData userData) {
        CIAUserCourseData subjectData = null;

        for(CIAUserCourseData courseData: userData.courses) {
            if(courseData.id.equalsIgnoreCase(subject.getId())) {
                subjectData = courseData;
                break;
            }
        }

        if(subjectData == null)
            return;


        String packet = new Gson().toJson(subjectData);
        Log.d(TAG, "Json Packet: " + packet);

        Intent subjectActivityIntent = new Intent(getActivity(), CIASubjectActivity.class);
        subjectActivityIntent.putExtra("packet", packet);
        subjectActivityIntent.putExtra("groupId", subject.getId());
        subjectActivityIntent.putExtra("userId", userData.userId);
        startActivity(subjectActivityIntent);
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Serializes the whole CIAUserData, courses included, and passes it with the userId to the
     * subject-select activity.
     */
    private void showSubjectsActivity(CIAUserData userData) {

        String packet = new Gson().toJson(userData);
        Log.d(TAG, "Json Packet: " + packet);

        Intent subjectActivityIntent = new Intent(getActivity(), CIASubjectSelectActivity.class);
        subjectActivityIntent.putExtra("packet", packet);
        subjectActivityIntent.putExtra("userId", userData.userId);
        startActivity(subjectActivityIntent);
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

    }


    private void showSiblingsUI() {
        getActivity().setTitle(getString(R.string.siblings));

        // Final so the click listener below can read the same user and its children.
        final User activeUser = getActiveUser();

        //TODO send only user and his siblings
        SiblingsView siblingsView = new SiblingsView(this.getActivity(), null, activeUser);
        siblingsView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contents.removeAllViews();
        contents.addView(siblingsView);

        siblingsView.siblingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row position maps to an index in the child list, and positions past the end
                // are ignored; with 3 children, position 3 does nothing.
                if(position >= activeUser.getChildren().size())
                    return;

                User selectedUser = activeUser.getChildren().get(position);
                Log.d(TAG, "Child Selected -> " + selectedUser.getName() + " (" + selectedUser.getId() + ")");
                // Every entry whose userId matches the child's id, ignoring case, starts the
                // activity, so two matching entries start it twice.
                for(CIAUserData userData : dataList) {
                    if(userData.userId.equalsIgnoreCase(selectedUser.getId())) {
                        showSubjectsActivity(userData);
                    }
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Each check covers the case where that request was never made.
        if (fetchSubscription != null) {
            fetchSubscription.unsubscribe();
        }
        if (syncSubscription != null) {
            syncSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.CIA;
    }

}

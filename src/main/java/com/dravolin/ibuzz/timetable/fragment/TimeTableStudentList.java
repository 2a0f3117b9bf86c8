/*
 * Shows the signed-in user's children in a list so one can be picked for timetable viewing.
 * onCreateView inflates and wires the view. Each onResume then re-requests the child list through
 * the escort card service on a new thread, and onNext, running on the main thread, refills the
 * adapter's children and attaches the adapter. Tapping a row turns that child into JSON, stores it
 * in local preferences under "student_details" and starts TimeTableActivity. The gson field is set
 * in onCreateView, before any tap can reach the click handler that uses it.
 */
package com.dravolin.ibuzz.timetable.fragment;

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
import com.dravolin.ibuzz.timetable.activity.TimeTableActivity;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimeTableStudentList extends NavigationFragment{
    private ListView rvList;
    EscortChildAdapter adapter;
    private ProgressBar progressBar;
    private View view;
    private View loader;
    private EscortResponse response;
    private EscortChild data;
    private FeeSiblingsAdapter siblingAdapter;
    private Gson gson;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must supply group_list and progress_bar, which initViews looks up through
        // this view field.
        view = inflater.inflate(R.layout.fragment_leave_student_list, container, false);
        // initViews runs first because it creates the adapter and finds rvList, both of which the
        // click listener below uses.
        initViews();
        initVariables();
        setAdapter();
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes adapter.children directly, and rows only exist once onNext has
                // filled that list and set the adapter on rvList.
                data=adapter.children.get(position);
                String json=gson.toJson(data);
                // Storing under a fixed key replaces any child picked earlier.
                LocalPreferenceManager.getInstance().setPreference("student_details",json);
                Intent intent=new Intent(getActivity(), TimeTableActivity.class);
                startActivity(intent);

            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The application context is passed because appScreenOpenEvent casts it to
        // IBuzzApplication.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"TimeTableStudentList");
    }


    private void initVariables() {
        gson=new Gson();
    }

    /**
     * GONE rather than INVISIBLE, so the bar takes no layout space once loading ends.
     */
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * FLAG_NOT_TOUCHABLE on the host activity's window blocks touches for the whole activity, not
     * just this fragment, until it is cleared.
     */
    public void disableUserInteraction(Boolean disable) {
        if(disable)
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        else
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void initViews(){
        rvList = (ListView) view.findViewById(R.id.group_list);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // MULTIPLY tints the spinner's indeterminate drawable with the given colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
        adapter = new EscortChildAdapter(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetching here rather than in onCreateView reloads the list each time the fragment
        // resumes, for example on returning from TimeTableActivity.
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
        // Keeps the attached context in the inherited context field.
        this.context = context;
    }

    public void fetchData() {
        showProgress(true);

        // The activity is captured once, before the request, so the error alert later uses this
        // same activity.
        final Activity activity = getActivity();
        try {

            // The service is built with the current session token on every fetch.
            AppEscortCardService service = ServiceGenerator.createService(AppEscortCardService.class, UserSession.getInstance().getToken());

            // The request runs on a fresh thread and all three callbacks arrive on the main
            // thread, which lets them touch views directly.
            service.getData()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EscortCardApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello","Attendance Data fetched!");
                            // onCompleted follows onNext, so the list is already filled when the
                            // spinner goes away.
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello","Attendance Events Fetch Error: "+e.getMessage(),e);
                            try {
                                // A failing alert is swallowed, for example getString throwing
                                // IllegalStateException once the fragment is detached, so the
                                // callback does not crash.
                                Alert.show(activity, getString( R.string.error), e.getMessage());
                            } catch (Exception ignored) { }
                        }

                        @Override
                        public void onNext(EscortCardApiResponse array) {
                            response = array.getData();
                            // A new list replaces the old children on each response, so repeated
                            // resumes do not pile up duplicate rows.
                            adapter.children = new ArrayList<>();
                            for (int i=0 ;i <array.getData().Child.size(); i++) {
                                adapter.children.add(array.getData().getChild(i));
                            }
                            // The ListView gets its adapter only here, so it stays empty until the
                            // first response arrives.
                            rvList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    });
        } catch (IllegalStateException ignored) {

            showProgress(false);
        }catch(Exception e){
            showProgress(false);
        }

    }
}

/*
 * Lists the escort children returned for the session token and hands a chosen child to the student
 * record screen. Each resume fetches the list through a service built with that token and shows a
 * progress bar until the call completes or fails. onNext fills the adapter's children. A tap
 * stores the chosen child as JSON in the "student_details" preference, which is how
 * StudentRecordActivity and StudentCategoryListActivity learn which student to show, and then
 * opens StudentRecordActivity.
 */
package com.dravolin.ibuzz.studentsRecord.ui;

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

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudentListFragment extends NavigationFragment {

    private View view;
    EscortChildAdapter adapter;
    private EscortResponse response;
    private FeeSiblingsAdapter siblingAdapter;
    private ListView rvList;
    private View loader;
    private EscortChild data;
    private Gson gson;
    private ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view  = inflater.inflate(R.layout.document_frag_layout, container, false);

        initViews();
        initVariables();
        setAdapter();
        // The list only gets its adapter in onNext, so adapter.children is already filled when a
        // tap arrives. The fragment stays in place behind the record screen it opens.
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                data = adapter.children.get(position);
                String json = gson.toJson(data);
                // "student_details" is the key both record activities read back, so it must hold
                // the child's full JSON.
                LocalPreferenceManager.getInstance().setPreference("student_details", json);
                Intent intent = new Intent(getActivity(),StudentRecordActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"StudentListFrag");


    }

    private void initVariables() {
        gson = new Gson();
    }

    private void setAdapter() {

    }

    private void showProgress(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets or clears FLAG_NOT_TOUCHABLE on the host activity's window, so while disabled no view
     * in that window gets touches; a later call with false is needed to restore input.
     */
    public void disableUserInteraction(Boolean disable) {
        if (disable) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void initViews() {
        rvList = view.findViewById(R.id.group_list);

        progressBar = view.findViewById(R.id.progress_bar);
        // The spinner is tinted by multiplying its drawable with a fixed colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
        // The adapter is created here but only attached to the list in onNext, once data has
        // arrived.
        adapter = new EscortChildAdapter(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Data is fetched again on every resume, so coming back from the record screen reloads the
        // children.
        fetchData();

    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.StudentRecord;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    private void fetchData() {
        showProgress(true);
        // The activity is captured before subscribing so the later error alert can use it.
        final Activity activity = getActivity();
        try {
            AppEscortCardService service = ServiceGenerator.createService(AppEscortCardService.class, UserSession.getInstance().getToken());
            // The request runs on a new thread and results come back on the main thread, which
            // lets the observer touch views directly.
            Observable<EscortCardApiResponse> eventObservable = service.getData()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());

            Observer<EscortCardApiResponse> eventObserver = new Observer<EscortCardApiResponse>() {
                @Override
                public void onCompleted() {
                    Log.i("hello", "Attendance Data fetched!");
                    showProgress(false);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                    showProgress(false);

                    // getString throws IllegalStateException once the fragment is detached; the
                    // catch keeps a late error from crashing.
                    try {
                        Alert.show(activity, getString(R.string.error), e.getMessage());
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onNext(EscortCardApiResponse response) {

                    StudentListFragment.this.response = response.getData();

                    // A fresh list on each response means a refetch replaces the children rather
                    // than appending to them; an empty Child list gives an empty list view.
                    adapter.children = new ArrayList<>();
                    for (int i = 0; i< response.getData().Child.size(); i++) {
                        adapter.children.add(response.getData().getChild(i));
                    }
                    rvList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            };

            eventObservable.subscribe(eventObserver);
        }catch (IllegalStateException e) {
            showProgress(false);
        }
        catch (Exception e) {
            showProgress(false);
        }
    }
}

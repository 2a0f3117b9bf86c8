/*
 * Shows the course_list layout with a vertical RecyclerView filled by CourseListAdapter, and logs
 * a screen-open event once the view exists.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.schoolwork.adapter.CourseListAdapter;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class CourseListFragment extends NavigationFragment {

    private Context context;
    private View view;
    private RecyclerView rvData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // view must be inflated first because initViews looks up rvData inside it and setAdapter
        // then uses rvData.
        view = inflater.inflate(R.layout.course_list, container, false);

        initViews();
        setListeners();
        initVariables();
        setAdapter();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The event is logged in onViewCreated, after onCreateView has returned the fully set-up
        // view.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"CourseListFragment");
    }

    private void setAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No data is passed in; the adapter receives only the activity.
        rvData.setAdapter(new CourseListAdapter(getActivity()));
    }

    private void initViews() {
        rvData = view.findViewById(R.id.rvData);
    }

    private void initVariables() {

    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    private void setListeners() {

    }
}

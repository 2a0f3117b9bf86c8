/*
 * Shows a class list through ClassListAdapter in the journaling layout, and records a screen-open
 * tracking event once the view is created. Tapping any row opens StudentsJournalActivity with a
 * slide animation. No data about the tapped row is added to the intent, so every row leads to the
 * same screen.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StudentsJournalActivity;
import com.dravolin.ibuzz.adapters.ClassListAdapter;
import com.dravolin.ibuzz.adapters.SubAttendanceAdapter;
import com.dravolin.ibuzz.apis.interfaces.attendance.AttendanceUserData;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;
import java.util.List;

public class JounralingBaseFragment extends NavigationFragment implements AdapterView.OnItemClickListener {
    protected ListView childListView;
    protected ClassListAdapter childListAdapter;
    protected SubAttendanceAdapter subAttendanceAdapter;
    //progress bar
    private ProgressBar progressBar;
    User activeUser;

    List<AttendanceUserData> studentAttedanceData = new ArrayList<>();

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Journaling;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.journaling_layout, container, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activeUser = this.getActiveUser();

        // The list is looked up in the host activity's view hierarchy, which includes this
        // fragment's layout once the activity is created.
        this.childListView = (ListView) getActivity().findViewById(R.id.list);
        // The adapter is built from the activity alone; no list is passed in from this fragment.
        this.childListAdapter = new ClassListAdapter(getActivity());
        this.childListView.setAdapter(this.childListAdapter);
        this.childListView.setOnItemClickListener(this);
    }

    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "JounralingBaseFragment");
    }


    /**
     * The position and id are ignored; the intent carries no extras.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(getActivity(), StudentsJournalActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
    }
}

package com.dravolin.ibuzz.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravolin.ibuzz.IBuzzApplication;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.NewLoginActivity;
import com.dravolin.ibuzz.adapters.SwitchSchoolAdapter;
import com.dravolin.ibuzz.apis.interfaces.organizational.SchoolModal;
import com.dravolin.ibuzz.databinding.NavSwitchSchoolBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import io.realm.Realm;

/**
 * Drawer section (NavigationFragmentType.SwitchSchool) for a parent whose account belongs to
 * several schools. It lists the schools saved at sign-in (IBuzzApplication.getSavedSchool); a tap
 * makes that school the selected one, replaces the session with that school's token and user id,
 * clears the stored data of the previous school and opens the sign-in screen with "isorg", which
 * syncs the new school straight away. Skip leaves the section without switching.
 */
public class SwitchSchoolFragment extends NavigationFragment implements SwitchSchoolAdapter.OnClickCourseSpinner {

    private NavSwitchSchoolBinding binding;

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.SwitchSchool;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NavSwitchSchoolBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "SwitchSchoolFragment");
        getActivity().setTitle(R.string.switch_school);

        ArrayList<SchoolModal> schools = ((IBuzzApplication) getActivity().getApplication()).getSavedSchool();
        // With no saved schools the list is shown empty instead of handing the adapter a null.
        if (schools == null) {
            schools = new ArrayList<>();
        }
        binding.rvData.setLayoutManager(new LinearLayoutManager(context));
        binding.rvData.setAdapter(new SwitchSchoolAdapter(context, schools, this));

        binding.tvSkip.setText(R.string.skip);
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip goes through the activity's own Back handling, the same as pressing Back.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Switches to the tapped school and restarts the sync for it.
     */
    @Override
    public void CourseSpinnerClick(SchoolModal school) {
        IBuzzApplication app = (IBuzzApplication) getActivity().getApplication();
        // The school is selected by its school_name, so names have to tell the saved schools
        // apart.
        app.changeSelectedSchool(school.school_name);

        // The stored users, groups and posts belong to the previous school.
        Realm db = Realm.getDefaultInstance();
        db.beginTransaction();
        // deleteAll empties every class in the default Realm, not only posts. It runs before the
        // new session is saved, so nothing from the old school is shown under the new one.
        db.deleteAll();
        db.commitTransaction();

        // The old session is dropped first; the new one is built from the tapped school's token
        // and user id.
        UserSession.invalidate();
        UserSession.initializeAndSaveSession(school, getActivity().getApplicationContext());

        Intent intent = new Intent(getActivity(), NewLoginActivity.class);
        intent.putExtra("isorg", true);
        // CLEAR_TASK together with NEW_TASK removes every screen of the old school, so Back cannot
        // return to one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}

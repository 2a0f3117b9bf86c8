package com.dravolin.ibuzz.PostAssignment.schoolwork.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.PostAssignment.schoolwork.adapter.TeacherAssigmentAdapter;
import com.dravolin.ibuzz.PostAssignment.schoolwork.model.AssignmentModel;
import com.dravolin.ibuzz.PostAssignment.schoolwork.model.ConfigClassModel;
import com.dravolin.ibuzz.PostAssignment.schoolwork.model.CourseListModel;
import com.dravolin.ibuzz.PostAssignment.schoolwork.model.GroupCourseModel;
import com.dravolin.ibuzz.PostAssignment.schoolwork.schoolWorkInterface.SchoolWorkInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.databinding.TeacherAssignmentNewBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.studentsRecord.adapter.SpinnerAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Drawer section for class-wise school work of a teacher or IT admin (NavigationFragment
 * .getFragmentInstance, NavigationFragmentType MAX and TeacherSchoolWork). It loads the school work
 * configuration (year, classes with their sections, feature keys), lets the user pick a class, some
 * of its sections and an optional due date, and lists the assignments of those classes with
 * TeacherAssigmentAdapter. A row can be edited in place and saved (updateitadminassignment) or
 * deleted (deleteitadminassignment). "Add" opens AssignWorkActivity for the chosen class and
 * sections with the subject groups returned by the search.
 */
public class SchoolWorkFragment extends NavigationFragment implements View.OnClickListener,
        TeacherAssigmentAdapter.OnClick, TeacherAssigmentAdapter.OnDeleteClick {

    private TeacherAssignmentNewBinding binding;
    /**
     * The order here is the contract for createMap: entry i names the i-th value of the array
     * passed in.
     */
    private final String[] updateArray = new String[]{"classwork", "homework", "tags-box", "tags", "assign_date", "due_date", "assignment_status"};

    private Map<String, ArrayList<String>> classConfig;
    private ArrayList<String> arClasses = new ArrayList<>();
    private ArrayList<String> arSection = new ArrayList<>();
    private String selectedClass, configYear, locker;
    private ArrayList<AssignmentModel> assignmentList = new ArrayList<>();
    private ArrayList<GroupCourseModel> groupsList;
    private String assignId, assignUserId;
    private int position;
    /** True once a search was made, so the list is reloaded on return from AssignWorkActivity. */
    private boolean searched;

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.TeacherSchoolWork;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TeacherAssignmentNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "SchoolWorkFragment");
        binding.llSpinner.setOnClickListener(this);
        binding.etDueDate.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvAddMore.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.spClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
                // A new class clears the sections picked for the previous one.
                String item = arClasses.get(pos);
                if (!item.equals(selectedClass)) {
                    selectedClass = item;
                    arSection.clear();
                    groupsList = null;
                    binding.tvSpinner.setText("Select Section");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        showList();
        fetchConfiguration();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searched) {
            fetchAssignmentData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSpinner:
                openSectionDialog();
                break;
            case R.id.etDueDate:
                showCalender();
                break;
            case R.id.tvSearch:
                if (isSelectionMade()) {
                    searched = true;
                    fetchAssignmentData();
                }
                break;
            case R.id.tvAddMore:
                if (isSelectionMade()) {
                    if (groupsList == null) {
                        Toast.makeText(getActivity(), "Please Search first", Toast.LENGTH_LONG).show();
                    } else {
                        Intent addWork = new Intent(getActivity(), AssignWorkActivity.class);
                        addWork.putExtra(ConstantsFile.ASSIGNMNET_YEAR, configYear);
                        addWork.putExtra(ConstantsFile.GROUPS, groupsList);
                        addWork.putExtra(ConstantsFile.SECTIONS, new ArrayList<>(arSection));
                        addWork.putExtra(ConstantsFile.SELECTED_CLASS, selectedClass);
                        addWork.putExtra(ConstantsFile.LOCKER, locker);
                        startActivity(addWork);
                    }
                }
                break;
            case R.id.tvSave:
                updateAssignment();
                break;
            case R.id.tvCancel:
                // Typed edits were written into the models; reloading throws them away.
                endEdit();
                fetchAssignmentData();
                break;
        }
    }

    private boolean isSelectionMade() {
        if (selectedClass == null) {
            Toast.makeText(getActivity(), "Please Select Class", Toast.LENGTH_LONG).show();
            return false;
        }
        if (arSection.isEmpty()) {
            Toast.makeText(getActivity(), "Please Select Section", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Multi-choice list of the selected class's sections; the chosen ones are shown comma
     * separated in tvSpinner.
     */
    private void openSectionDialog() {
        if (selectedClass == null || classConfig == null || classConfig.get(selectedClass) == null) {
            Toast.makeText(getActivity(), "Please Select Class", Toast.LENGTH_LONG).show();
            return;
        }
        final ArrayList<String> sections = classConfig.get(selectedClass);
        final String[] items = sections.toArray(new String[0]);
        final boolean[] checked = new boolean[items.length];
        for (int i = 0; i < items.length; i++) {
            checked[i] = arSection.contains(items[i]);
        }
        new AlertDialog.Builder(getActivity())
                .setTitle("Select Section")
                .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("OK", (dialog, which) -> {
                    arSection.clear();
                    for (int i = 0; i < items.length; i++) {
                        if (checked[i]) arSection.add(items[i]);
                    }
                    binding.tvSpinner.setText(arSection.isEmpty() ? "Select Section" : android.text.TextUtils.join(", ", arSection));
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    // Writes the chosen date as MM/dd/yyyy, the format the assignment screens use.
    private void showCalender() {
        Calendar cal = Calendar.getInstance();
        new DatePickerDialog(getActivity(), R.style.MyDialogTheme, (view, year, month, day) ->
                binding.etDueDate.setText(String.format(Locale.US, "%02d/%02d/%d", month + 1, day, year)),
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Loads the academic year, the class to sections map and the feature keys, then fills the
     * class spinner.
     */
    private void fetchConfiguration() {
        showPd(true);
        ServiceGenerator.createAssignmentService(SchoolWorkInterface.class, UserSession.getInstance().getToken())
                .getClassData(getActiveUser().getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<ConfigClassModel>>() {
                    @Override
                    public void onCompleted() {
                        showPd(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("SchoolWorkFragment", "Configuration fetch error: " + e.getMessage(), e);
                        showPd(false);
                    }

                    @Override
                    public void onNext(APIResponse<ConfigClassModel> response) {
                        if (response == null || response.getData() == null || binding == null) return;
                        ConfigClassModel config = response.getData();
                        configYear = config.getYear();
                        locker = config.getKeys_configuration() != null
                                ? config.getKeys_configuration().getAssignmentsschoolworklockerattachmentenabled() : "0";
                        classConfig = config.getClasses_configuration();
                        arClasses = new ArrayList<>();
                        if (classConfig != null) arClasses.addAll(classConfig.keySet());
                        Collections.sort(arClasses);
                        binding.spClass.setAdapter(new SpinnerAdapter(getActivity(), R.layout.row_student_record_list, R.id.tv, arClasses));
                    }
                });
    }

    /**
     * Fetches the assignments and the subject groups of the chosen class sections.
     */
    private void fetchAssignmentData() {
        showPd(true);
        ServiceGenerator.createAssignmentService(SchoolWorkInterface.class, UserSession.getInstance().getToken())
                .getAssignmentData(createSearchMap())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<CourseListModel>>() {
                    @Override
                    public void onCompleted() {
                        showPd(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("SchoolWorkFragment", "Assignment fetch error: " + e.getMessage(), e);
                        showPd(false);
                        if (binding == null) return;
                        assignmentList = new ArrayList<>();
                        showList();
                    }

                    @Override
                    public void onNext(APIResponse<CourseListModel> response) {
                        if (response == null || binding == null) return;
                        CourseListModel data = response.getData();
                        assignmentList = new ArrayList<>();
                        if (data != null) {
                            groupsList = data.getGroups() != null ? data.getGroups() : new ArrayList<>();
                            if (data.getAssignments() != null) assignmentList = data.getAssignments();
                        }
                        // The adapter reads every row's attachment list.
                        for (AssignmentModel model : assignmentList) {
                            if (model.getAttachments() == null) model.setAttachments(new ArrayList<>());
                        }
                        showList();
                    }
                });
    }

    private Map<String, Object> createSearchMap() {
        Map<String, Object> params = new HashMap<>();
        JSONArray sectionJA = new JSONArray();
        for (String section : arSection) {
            sectionJA.put(selectedClass + "/" + section);
        }
        params.put("user_id", getActiveUser().getId());
        params.put("year", configYear);
        params.put("multiselect_classes", sectionJA);
        params.put("due_date", binding.etDueDate.getText().toString());
        return params;
    }

    // The adapter casts its context to MainActivity, so it is given the hosting activity.
    private void showList() {
        endEdit();
        boolean empty = assignmentList == null || assignmentList.isEmpty();
        binding.tvFrame.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvData.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.rvData.setAdapter(new TeacherAssigmentAdapter(getActivity(), this, this, assignmentList));
    }

    private void endEdit() {
        TeacherAssigmentAdapter.bEditable = false;
        binding.llSave.setVisibility(View.GONE);
    }

    @Override
    public void click(String assignId, String assignUserId, String classWork, String homework, String duedate, String assigneedate, String assignmentStatus, int position) {
        this.assignId = assignId;
        this.assignUserId = assignUserId;
        this.position = position;
        binding.llSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void clickDelete(String assignmentId, String assignUserId) {
        deleteAssignment(assignmentId, assignUserId);
    }

    /**
     * Sends the edited row; the adapter has written the typed values back into its model.
     */
    private void updateAssignment() {
        AssignmentModel model = assignmentList.get(position);
        JSONArray values = new JSONArray();
        values.put(model.getClasswork() == null ? "" : model.getClasswork());
        values.put(model.getHomework() == null ? "" : model.getHomework());
        values.put(model.getEditableTags() == null ? "" : model.getEditableTags());
        values.put(model.getTags() == null ? "" : String.valueOf(model.getTags()));
        values.put(model.getAssignDate() == null ? "" : model.getAssignDate());
        values.put(model.getDueDate() == null ? "" : model.getDueDate());
        values.put(model.getAssignmentStatus() == null ? "" : model.getAssignmentStatus());
        Map<String, Object> body;
        try {
            body = createMap(assignId, assignUserId, values);
        } catch (JSONException e) {
            return;
        }
        showPd(true);
        ServiceGenerator.createAssignmentService(SchoolWorkInterface.class, UserSession.getInstance().getToken())
                .updateData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultObserver());
    }

    private void deleteAssignment(String assignmentId, String assignmentUserId) {
        Map<String, Object> body = new HashMap<>();
        body.put("assignment_id", assignmentId);
        body.put("assignment_user_id", assignmentUserId);
        showPd(true);
        ServiceGenerator.createAssignmentService(SchoolWorkInterface.class, UserSession.getInstance().getToken())
                .deleteData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultObserver());
    }

    // Update and delete both show the server's message and reload the list.
    private Observer<APIResponse<String>> resultObserver() {
        return new Observer<APIResponse<String>>() {
            @Override
            public void onCompleted() {
                showPd(false);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("SchoolWorkFragment", "Assignment change error: " + e.getMessage(), e);
                showPd(false);
            }

            @Override
            public void onNext(APIResponse<String> s) {
                if (s == null || binding == null) return;
                if (s.response != null && s.response.message != null) {
                    Toast.makeText(getActivity(), s.response.message, Toast.LENGTH_LONG).show();
                }
                fetchAssignmentData();
            }
        };
    }

    /**
     * arr holds the values in the order of updateArray (classwork, homework, tags-box, tags,
     * assign_date, due_date, assignment_status); each is paired into a {"name","value"} object.
     */
    public Map<String, Object> createMap(String assign_id, String assign_user_id, JSONArray arr) throws JSONException {
        Map<String, Object> messageMap = new HashMap<>();
        JSONArray array = new JSONArray();
        for (int i = 0; i < updateArray.length; i++) {
            JSONObject obj = new JSONObject();
            obj.put("name", updateArray[i]);
            obj.put("value", arr.getString(i));
            array.put(obj);
        }
        messageMap.put("assignment_id", assign_id);
        messageMap.put("assignment_user_id", assign_user_id);
        messageMap.put("data", array);
        return messageMap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

/*
 * Lets a teacher pick a course from a paged dialog list and then shows that course's posted
 * assignments, with actions to edit, delete or add an assignment. onResume resets the assignment
 * list and loads the course list, and tapping llSpinner opens the dialog, which fetchData fills
 * page by page. Picking an entry stores courseId and courseName and calls fetchAssignmentData,
 * which replaces assignmentList and rebuilds the adapter. Add and edit start
 * PostAssignmentActivity with request codes 2 and 1, and a RESULT_OK reply reloads the course it
 * names. Each request subscribes on a new thread, delivers results on the main thread, and is
 * wrapped by showPd calls on one shared ProgressDialog.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.Assignment.PostAssignmentInterface;
import com.dravolin.ibuzz.PostAssignment.Assignment.adapter.AssignmentAdapter;
import com.dravolin.ibuzz.PostAssignment.Assignment.adapter.AssignmentCourseListAdapter;
import com.dravolin.ibuzz.PostAssignment.Assignment.adapter.PostAssignmentListAdapter;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.CourseModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.CoursePostAssignmentmodel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.PostAssignmentDataModel;
import com.dravolin.ibuzz.PostAssignment.schoolwork.model.ClassModel;
import com.dravolin.ibuzz.PostAssignment.schoolwork.model.GroupCourseModel;
import com.dravolin.ibuzz.PostAssignment.schoolwork.model.SectionModel;
import com.dravolin.ibuzz.PostAssignment.schoolwork.ui.PostAssignmentActivity;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.landingPage.LandingPageInterface;
import com.dravolin.ibuzz.landingPage.NewGroupAdapter;
import com.dravolin.ibuzz.landingPage.model.GroupResponseModel;
import com.dravolin.ibuzz.landingPage.model.GroupsDataModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment is itself the callback target for both adapters, so row edits, deletes and course
 * picks all come back into the methods below.
 */
public class AssignmentFragment extends NavigationFragment implements
        View.OnClickListener, AssignmentAdapter.OnClickCourseSpinner, PostAssignmentListAdapter.onClickEdit, PostAssignmentListAdapter.onClickDelete, AdapterView.OnItemClickListener, AssignmentCourseListAdapter.OnClick {

    private View root;
    private ListView rvCourseData;
    private RecyclerView rvData;
    private int total;
    private int totalPage;
    private String locker,strhomework,strclasswork;
    private TextView tvAddMore, tvSave, tvSpinner, tvCancel, tvSearch, tvFrame;
    private View view;
    private LinearLayout llSave, llSpinnerClass;
    private Spinner spClass, spSection;
    private JSONArray arUpdate;
    private ArrayList<String> arSpinner;
    private ArrayList<String> arSection;
    private ArrayList<String> arrayList, arrayListSection;
    private Map<String, ArrayList<String>> classConfig;
    private String selectedClass, configYear, assignmentYear;
    private String strAssignDate, strDueDate, strDraftStatus;
    private Calendar myCalendar;
    private Window window;
    private LinearLayout llSpinner;
    private Dialog dialog;
    private DatePickerDialog datePickerDialog;
    private LocalPreferenceManager instancePreference;
    private Gson gson;
    private SectionModel sectionModel;
    private ClassModel classModel;
    private ArrayList<ClassModel> classModelList;
    private ArrayList<SectionModel> sectionModelsList;
    private int position;
    private PostAssignmentListAdapter assignmentAdapter;
    private EditText etDueDate;
    /**
     * Field names paired by index with values in createMap, which reads exactly the seven indices
     * 0 to 6, so order here must match the order of the values array passed in.
     */
    private String[] updateArray = new String[]{"classwork", "homework", "tags-box", "tags", "assign_date", "due_date", "assignment_status"};
    private String assignId, assignUserId;
    /**
     * Replaced rather than mutated by onResume and fetchAssignmentData, so setAdapter has to run
     * after each replacement for the adapter to see the new list.
     */
    private ArrayList<CoursePostAssignmentmodel> assignmentList = new ArrayList<>();
    private ArrayList<GroupCourseModel> groupsList = new ArrayList<GroupCourseModel>();
    private ArrayList<CourseModel> courseList = new ArrayList<CourseModel>();
    private RealmResults<Group> groups;
    private int year;
    private int month;
    private int dayOfMonth;
    private String courseId;
    private String courseName;
    /**
     * Set true only after PostAssignmentActivity returns RESULT_OK; onActivityResult runs before
     * onResume, so the flag is already set and onResume keeps the returned course name on the
     * label instead of resetting it.
     */
    private boolean bSpinner = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews must run before setListeners because the listeners attach to the views it
        // finds, and initVariables creates arrayList, which fetchCourseData clears during
        // onResume.
        view = inflater.inflate(R.layout.teacher_post_assignment, container, false);
        initViews();
        setListeners();
        initVariables();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "AssignmentFragment");

    }

    /**
     * Builds a new adapter each call around whatever list instance assignmentList holds at that
     * moment, passing the fragment twice as the edit and the delete callback.
     */
    private void setAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        assignmentAdapter = new PostAssignmentListAdapter(getActivity(), assignmentList, this, this, courseName);
        rvData.setAdapter(assignmentAdapter);
    }

    private void initVariables() {
        arrayList = new ArrayList<>();
        arrayListSection = new ArrayList<>();
        instancePreference = LocalPreferenceManager.getInstance();
        gson = new Gson();
        sectionModelsList = new ArrayList<>();
        classModelList = new ArrayList<>();

    }

    private void setListeners() {
        tvAddMore.setOnClickListener(this);
        llSpinner.setOnClickListener(this);
    }

    private void initViews() {
        rvData = view.findViewById(R.id.rvData);
        llSpinner = view.findViewById(R.id.llSpinner);
        tvAddMore = view.findViewById(R.id.tvAddMore);
        tvSpinner = view.findViewById(R.id.tvSpinner);
        tvFrame=view.findViewById(R.id.tvFrame);
        arSection = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAddMore:
                // The label text doubles as the "nothing chosen" marker; onResume writes this same
                // text when no course came back from PostAssignmentActivity, and the check ignores
                // case.
                if (tvSpinner.getText().toString().equalsIgnoreCase("Select Course")) {

                    Toast.makeText(getActivity(), "Please Select Course", Toast.LENGTH_LONG).show();

                } else {
                    Intent addAssignment = new Intent(getActivity(), PostAssignmentActivity.class);
                    addAssignment.putExtra("post_next_assignment", false);
                    addAssignment.putExtra("course_id", courseId);
                    addAssignment.putExtra("course_name", courseName);
                    // Request code 2 marks the add flow; onActivityResult reloads the course named
                    // in the returned intent.
                    startActivityForResult(addAssignment, 2);
                }
                break;
            case R.id.llSpinner:
                openScheduleDialog();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume and used in fetchData's onNext: "0" keeps only subject-wise groups,
        // any other value keeps every group.
        showGroups=LocalPreferenceManager.getInstance().getStringPreference("show_groups");
        // A fresh empty list and adapter hide assignments from an earlier course; the tvFrame
        // placeholder stays up until a course's assignments load.
        assignmentList = new ArrayList<>();
        assignmentList.clear();
        setAdapter();
        tvFrame.setVisibility(View.VISIBLE);
        rvData.setVisibility(View.GONE);
        fetchCourseData();
        // Stores the current activity in the adapter class's static context field before the
        // dialog creates an adapter instance.
        AssignmentCourseListAdapter.context=getActivity();

        if (!bSpinner) {
            tvSpinner.setText("Select Course");
        }
    }
    private ArrayList<GroupsDataModel> alGroups, alGroupsAll;
    private AssignmentCourseListAdapter assignmentsAdapter;
    private int count=0;
    private static final int PAGE_START = 1;

    /**
     * Page counter for getGroupData; openScheduleDialog resets it to 1, scrolling and the
     * subject-wise loop raise it, and onError lowers it again.
     */
    private int currentPage =PAGE_START;
    private int previousTotal = 0;
    /**
     * Starts true, so the scroll listener cannot request a second page before the first response
     * arrives; onNext and onError both set it back to false.
     */
    private boolean loading = true;
    private int visibleThreshold = 50;
    public static final String[]
            titles = {
            "Select","I", "II"
    };

    /**
     * Each opening starts from page 1 with an empty alGroupsAll and a null adapter, so the first
     * successful response calls setcourse and binds a new adapter to this dialog's ListView
     * instead of notifying one bound to an earlier dialog.
     */
    public void openScheduleDialog() {
        currentPage=1;
        alGroupsAll = new ArrayList<GroupsDataModel>();
        alGroupsAll.clear();
        assignmentsAdapter=null;
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.assignment_course_list);
        window = dialog.getWindow();
        rvCourseData = (ListView) dialog.findViewById(R.id.rvScheduleData);
        rvCourseData.setOnItemClickListener(this);
        fetchData();

        // Any scroll state change requests the next page when the server reported one and no
        // request is in flight. Example: page 1 returns next_page 2, loading turns false, the user
        // scrolls, currentPage becomes 2, loading turns true, and further state changes wait for
        // that response.
        rvCourseData.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                Log.d("scrollstate", "scroll");
                firstScroll=true;
                if (nextPage != 0) {
                    if (!loading) {
                        currentPage++;
                            Log.d("currentpage", "" + currentPage);
                        loading = true;
                        fetchData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Log.d("scrollable", "scroll");
            }
        });

        TextView tvSearch = (TextView) dialog.findViewById(R.id.tvSearch);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        // Search and cancel stay hidden, so the dialog is closed by picking a course in onclick or
        // by the system dismissing it.
        tvSearch.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SectionModel section : sectionModelsList) {
                    if (section.isChecked()) {
                        String strQuery = section.getSection();
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // The width is set after setContentView so the dialog spans the screen and its height
        // follows the list.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }
    /**
     * The adapter holds the alGroupsAll instance itself, so later pages appended to that list only
     * need notifyDataSetChanged.
     */
    private void setcourse() {
        assignmentsAdapter = new AssignmentCourseListAdapter(getActivity(), alGroupsAll, this);
        rvCourseData.setAdapter(assignmentsAdapter);
        assignmentsAdapter.notifyDataSetChanged();
    }
    private int TOTAL_PAGES;
    private int nextPage=0;
    private int itemCount=0;
    private boolean firstScroll=false;
    private boolean ispd=true;
    NewGroupAdapter newGroupAdapter;
   private String showGroups;
    public void fetchData() {
        // The progress dialog shows only while ispd is true, which lasts until the first page with
        // a non-null group list, so later pages load without it.
        if(ispd==true) {
            showPd(true);
        }
        try {
            ServiceGenerator.createService(LandingPageInterface.class, UserSession.getInstance().getToken()).getGroupData(getActiveUser().getId(),currentPage)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<APIResponse<GroupResponseModel>>() {
                @Override
                public void onCompleted() {
                    Log.i("hello", "Attendance Data fetched!");
                    showPd(false);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                    // Rolls back the page that failed so the next scroll asks for it again, never
                    // going below PAGE_START. Example: a failure on page 3 leaves currentPage at
                    // 2, and the next scroll raises it back to 3.
                    if (currentPage > PAGE_START) {
                        currentPage = currentPage - 1;
                    }
                    loading = false;
                    showPd(false);
                }

                @Override
                public void onNext(APIResponse<GroupResponseModel> groupDataModelAPIResponse) {
                    Log.d("currentuser", getActiveUser().getId());
                    loading = false;
                    // A next_page of 0 means no further page; it stops both the scroll listener
                    // and the subject-wise loop below.
                    nextPage=groupDataModelAPIResponse.getData().getNext_page();
                    alGroups=new ArrayList<>();
                    alGroups.clear();
                    alGroups = groupDataModelAPIResponse.getData().getGroups();
                    if (alGroups != null) {
                        if(ispd==true) {
                            showPd(false);
                        }
                        ispd=false;
                        Log.d("nextpageeeee",""+groupDataModelAPIResponse.getData().getNext_page());
                        total = groupDataModelAPIResponse.getData().getTotal_groups();
                        TOTAL_PAGES = groupDataModelAPIResponse.getData().getTotal_pages();
                        if (currentPage <= TOTAL_PAGES && nextPage!=0) {
                            Log.d("pageee", "" + currentPage);
                        }
                        if (showGroups.equalsIgnoreCase("0")) {
                            for (GroupsDataModel model : alGroups) {
                                if (model.getGroupType().equalsIgnoreCase("subjectwise")) {
                                    alGroupsAll.add(model);
                                }
                            }
                            // keep loading pages until at least 10 subject-wise groups are collected
                            if (alGroupsAll.size() < 10 && nextPage!=0) {
                                // Example: page 1 yields 4 subject-wise groups and next_page 2, so
                                // page 2 is requested at once; the adapter is created or notified
                                // only after the count reaches 10 or no page is left.
                                currentPage++;
                                fetchData();
                            } else {
                                if (assignmentsAdapter == null) {
                                    setcourse();
                                } else {
                                    Log.d("insidenotify", "" + alGroupsAll.size());
                                    assignmentsAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // With filtering off, each page is appended whole and shown right
                            // away; further pages come only from scrolling.
                            alGroupsAll.addAll(alGroups);
                            if (assignmentsAdapter == null) {
                                setcourse();
                            } else {
                               Log.d("insidenotify",""+alGroupsAll.size());
                               assignmentsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    if(ispd==true) {
                        showPd(false);
                    }
                }
            });

        } catch (IllegalStateException illegalStateException) {
            if(ispd==true) {
                showPd(false);
            }
        } catch (Exception ex) {
            if(ispd==true) {
                showPd(false);
            }
        }

    }

    /**
     * Loads the teacher's courses into courseList, which ClickEdit passes on to the edit screen; a
     * null response keeps the previous list.
     */
    private void fetchCourseData() {
        showPd(true);
        try {
            Log.d("userid", getActiveUser().getId());
            arrayList.clear();
            ServiceGenerator.createAssignmentService(PostAssignmentInterface.class, UserSession.getInstance().getToken()).getCourseData(getActiveUser().getId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<APIResponse<ArrayList<CourseModel>>>() {
                @Override
                public void onCompleted() {
                    Log.i("hello", "Attendance Data fetched!");
                    showPd(false);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                    showPd(false);
                }

                @Override
                public void onNext(APIResponse<ArrayList<CourseModel>> response) {
                    if (response != null) {
                        courseList = response.getData();
                    }
                }
            });

        } catch (IllegalStateException illegalStateException) {
            showPd(false);
        } catch (Exception ex) {
            showPd(false);
        }
    }

    /**
     * The request uses the courseId field rather than the parameter, so each caller assigns
     * courseId before calling.
     */
    private void fetchAssignmentData(String course_id) {
        showPd(true);
        Log.d("userid", getActiveUser().getId());
        Log.d("groupid", courseId);
        try {

            ServiceGenerator.createAssignmentService(PostAssignmentInterface.class, UserSession.getInstance().getToken()).getListData(getActiveUser().getId(), courseId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<APIResponse<PostAssignmentDataModel>>() {
                @Override
                public void onCompleted() {
                    Log.i("hello", "Attendance Data fetched!");
                    showPd(false);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                    // Any exception from these view calls is swallowed so the progress dialog is
                    // still dismissed below.
                    try{
                    tvFrame.setVisibility(View.VISIBLE);
                    tvFrame.setText("No Data Found");
                    rvData.setVisibility(View.GONE);
                    }
                    catch (Exception e1){

                    }
                    showPd(false);
                }

                @Override
                public void onNext(APIResponse<PostAssignmentDataModel> response) {
                    if (response != null) {
                        // The adapter is rebuilt only for a non-empty list; a null or empty list
                        // shows the placeholder and leaves the older adapter hidden.
                        assignmentList = response.getData().getAssignment();
                        if (assignmentList != null && !assignmentList.isEmpty()) {
                            tvFrame.setVisibility(View.GONE);
                            rvData.setVisibility(View.VISIBLE);
                            setAdapter();
                        } else {
                            tvFrame.setVisibility(View.VISIBLE);
                            rvData.setVisibility(View.GONE);
                        }

                    }
                }
            });

        } catch (IllegalStateException illegalStateException) {
            showPd(false);
            Log.d("illegalException", illegalStateException.toString());
        } catch (Exception ex) {
            showPd(false);
            Log.d("OutsideException", ex.toString());
        }
    }

    @Override
    protected void showPd(boolean showAtTop) {
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if (showAtTop)
            pd.show();
        else
            pd.dismiss();
    }

    /**
     * Pairs updateArray[i] with arr.getString(i) for i from 0 to 6, so arr needs at least seven
     * entries or getString throws JSONException. Example: arr index 4 goes out as name
     * "assign_date" with that value. The map holds assignment_id, assignment_user_id and the built
     * data array.
     */
    public Map<String, Object> createMap(String assign_id, String assign_user_id, JSONArray arr) throws JSONException {
        Map<String, Object> messageMap = new HashMap<>();
        JSONArray array = new JSONArray();
        for (int i = 0; i < 7; i++) {
            JSONObject obj = new JSONObject();
            obj.put("name", updateArray[i]);
            obj.put("value", arr.getString(i));
            array.put(obj);
        }
        Log.d("userid", getActiveUser().getId());
        Log.d("assignid", assign_id);
        Log.d("assignuserid", assign_user_id);
        messageMap.put("assignment_id", assign_id);
        messageMap.put("assignment_user_id", assign_user_id);
        messageMap.put("data", array);
        return messageMap;
    }

    /**
     * Sends the delete request; on a non-null response it shows the server message and reloads the
     * current course's assignments so the removed row disappears.
     */
    private void deleteAssignmentData(String assignmentId, String assignmentUserId) {
        showPd(true);


        try {

            ServiceGenerator.createAssignmentService(PostAssignmentInterface.class, UserSession.getInstance().getToken()).deleteData(createDeleteMap(assignmentId, assignmentUserId))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<APIResponse<String>>() {
                @Override
                public void onCompleted() {
                    Log.i("hello", "Attendance Data fetched!");
                    showPd(false);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                    showPd(false);
                }

                @Override
                public void onNext(APIResponse<String> s) {
                    if (s != null) {
                        Toast.makeText(getActivity(), s.response.message, Toast.LENGTH_LONG).show();
                        fetchAssignmentData(courseId);

                    }
                }
            });
        } catch (IllegalStateException illegalStateException) {
            showPd(false);
            Log.d("illegalException", illegalStateException.toString());
        } catch (Exception ex) {
            showPd(false);
            Log.d("OutsideException", ex.toString());
        }
    }

    /**
     * Request body for deletion, holding only the two ids that identify the assignment.
     */
    public Map<String, Object> createDeleteMap(String assign_id, String assign_user_id) {
        Map<String, Object> messageMap = new HashMap<>();
        Log.d("assignment_id", assign_id);
        messageMap.put("assignment_id", assign_id);
        messageMap.put("assignment_user_id", assign_user_id);
       return messageMap;
    }

    /**
     * Closes the dialog if still open, records the chosen course for later add and edit launches,
     * and loads its assignments.
     */
    @Override
    public void CourseSpinnerClick(String course_id, String course_name) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        tvSpinner.setText(course_name);
        courseId = course_id;
        courseName = course_name;
        fetchAssignmentData(course_id);
    }

    @Override
    public void ClickEdit(CoursePostAssignmentmodel model) {
        Intent registerForResult = new Intent(getActivity(), PostAssignmentActivity.class);
        registerForResult.putExtra("post_assignment", model);
        registerForResult.putExtra("post_next_assignment", true);
        registerForResult.putExtra("course_list", courseList);
        registerForResult.putExtra("course_id", courseId);
        registerForResult.putExtra("course_name", courseName);
        startActivityForResult(registerForResult, 1);
    }

    @Override
    public void ClickDelete(CoursePostAssignmentmodel model) {
        deleteAssignmentData(model.assignmentId, model.assignmentUserId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes are handled the same way: the course named in the returned intent
        // becomes current and is reloaded. A result other than RESULT_OK leaves the state and list
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            bSpinner = true;
            tvSpinner.setText(data.getStringExtra("course_name"));
            courseId = data.getStringExtra("course_id");
            courseName = data.getStringExtra("course_name");
            fetchAssignmentData(data.getStringExtra("course_id"));
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            bSpinner = true;
            tvSpinner.setText(data.getStringExtra("course_name"));
            courseId = data.getStringExtra("course_id");
            courseName = data.getStringExtra("course_name");
            fetchAssignmentData(data.getStringExtra("course_id"));
        }

    }




    /**
     * Does nothing; course picks arrive through onclick, which AssignmentCourseListAdapter calls
     * on this fragment.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Takes the label and name from the group model, stores the id, closes the dialog and loads
     * that course's assignments.
     */
    @Override
    public void onclick(String course_id, GroupsDataModel model) {
      Log.d("clickk","on");
        tvSpinner.setText(model.getName());
        courseName=model.getName();
        courseId = course_id;
        dialog.dismiss();
        fetchAssignmentData(course_id);
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }
}
